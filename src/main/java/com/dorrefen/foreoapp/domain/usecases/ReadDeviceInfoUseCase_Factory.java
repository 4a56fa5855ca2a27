/*
 * Supplies ReadDeviceInfoUseCase instances built around the DevicesRepository the stored provider
 * returns when get() runs.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadDeviceInfoUseCase_Factory implements Factory<ReadDeviceInfoUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public ReadDeviceInfoUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadDeviceInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReadDeviceInfoUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ReadDeviceInfoUseCase_Factory(repositoryProvider);
  }

  public static ReadDeviceInfoUseCase newInstance(DevicesRepository repository) {
    return new ReadDeviceInfoUseCase(repository);
  }
}
