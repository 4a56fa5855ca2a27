/*
 * Supplies RefreshDevicesUseCase objects through one DevicesRepository provider held in a final
 * field, while get leaves the actual construction to the static newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new RefreshDevicesUseCase on each get(), from the providers of its constructor's arguments.
 */
public final class RefreshDevicesUseCase_Factory implements Factory<RefreshDevicesUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private RefreshDevicesUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public RefreshDevicesUseCase get() {
    // Each call reads the provider again and returns a distinct use case, though the repository it
    // gets may be shared if the provider is scoped.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static RefreshDevicesUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider) {
    return new RefreshDevicesUseCase_Factory(devicesRepositoryProvider);
  }

  public static RefreshDevicesUseCase newInstance(DevicesRepository devicesRepository) {
    return new RefreshDevicesUseCase(devicesRepository);
  }
}
