/*
 * Supplies ObserveScannedDevicesUseCase instances; get() resolves a DevicesRepository through the
 * stored provider and newInstance passes it to the use case constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveScannedDevicesUseCase_Factory implements Factory<ObserveScannedDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public ObserveScannedDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveScannedDevicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveScannedDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ObserveScannedDevicesUseCase_Factory(repositoryProvider);
  }

  public static ObserveScannedDevicesUseCase newInstance(DevicesRepository repository) {
    return new ObserveScannedDevicesUseCase(repository);
  }
}
