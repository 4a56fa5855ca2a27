/*
 * Builds SetSelectedDeviceUseCase objects for dependency injection: create stores a
 * DevicesRepository provider, get reads it, and newInstance passes the value to the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.device;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SetSelectedDeviceUseCase on each get().
 */
public final class SetSelectedDeviceUseCase_Factory implements Factory<SetSelectedDeviceUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private SetSelectedDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    // The provider is kept for the life of the factory and read only at get time, not here.
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public SetSelectedDeviceUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static SetSelectedDeviceUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider) {
    return new SetSelectedDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  public static SetSelectedDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    // Needs no factory instance, so a caller with a repository can use it directly.
    return new SetSelectedDeviceUseCase(devicesRepository);
  }
}
