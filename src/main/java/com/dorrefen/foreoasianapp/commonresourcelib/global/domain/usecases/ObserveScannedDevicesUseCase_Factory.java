/*
 * Supplies ObserveScannedDevicesUseCase objects to the Dagger graph. create stores a
 * DevicesRepository provider, and get resolves that provider and passes the repository to
 * newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ObserveScannedDevicesUseCase on each get().
 */
public final class ObserveScannedDevicesUseCase_Factory implements Factory<ObserveScannedDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveScannedDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveScannedDevicesUseCase get() {
    // Resolving here defers the repository lookup until a use case is requested, rather than doing
    // it when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveScannedDevicesUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new ObserveScannedDevicesUseCase_Factory(repositoryProvider);
  }

  public static ObserveScannedDevicesUseCase newInstance(DevicesRepository repository) {
    return new ObserveScannedDevicesUseCase(repository);
  }
}
