/*
 * Supplies StartFindMyDeviceActionUseCase objects backed by a DevicesRepository. The Provider
 * stored at construction is resolved in get(), and the result goes to newInstance, which calls the
 * use case constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.findmydevice;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartFindMyDeviceActionUseCase_Factory implements Factory<StartFindMyDeviceActionUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public StartFindMyDeviceActionUseCase_Factory(
      Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartFindMyDeviceActionUseCase get() {
    // A new use case is built on every call. The repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static StartFindMyDeviceActionUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new StartFindMyDeviceActionUseCase_Factory(repositoryProvider);
  }

  public static StartFindMyDeviceActionUseCase newInstance(DevicesRepository repository) {
    return new StartFindMyDeviceActionUseCase(repository);
  }
}
