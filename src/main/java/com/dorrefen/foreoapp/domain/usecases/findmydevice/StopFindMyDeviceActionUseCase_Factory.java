/*
 * Supplies StopFindMyDeviceActionUseCase objects backed by a DevicesRepository, along the same
 * path as StartFindMyDeviceActionUseCase_Factory: create() wraps a Provider, get() resolves it,
 * and newInstance calls the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.findmydevice;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopFindMyDeviceActionUseCase_Factory implements Factory<StopFindMyDeviceActionUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public StopFindMyDeviceActionUseCase_Factory(
      Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StopFindMyDeviceActionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StopFindMyDeviceActionUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new StopFindMyDeviceActionUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository, so a caller outside Dagger can build the use case without any
   * provider.
   */
  public static StopFindMyDeviceActionUseCase newInstance(DevicesRepository repository) {
    return new StopFindMyDeviceActionUseCase(repository);
  }
}
