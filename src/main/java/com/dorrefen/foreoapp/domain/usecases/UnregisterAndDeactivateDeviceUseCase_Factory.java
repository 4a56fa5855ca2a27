/*
 * Callers reach the private constructor through create, passing a DevicesRepository provider.
 * get() resolves that provider and gives the repository to newInstance, which only calls the use
 * case's constructor; newInstance can also be used directly when a repository is already at hand.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UnregisterAndDeactivateDeviceUseCase on each get().
 */
public final class UnregisterAndDeactivateDeviceUseCase_Factory implements Factory<UnregisterAndDeactivateDeviceUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private UnregisterAndDeactivateDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public UnregisterAndDeactivateDeviceUseCase get() {
    // The repository is resolved on every call, not once when the factory is created.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static UnregisterAndDeactivateDeviceUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider) {
    return new UnregisterAndDeactivateDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  public static UnregisterAndDeactivateDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    return new UnregisterAndDeactivateDeviceUseCase(devicesRepository);
  }
}
