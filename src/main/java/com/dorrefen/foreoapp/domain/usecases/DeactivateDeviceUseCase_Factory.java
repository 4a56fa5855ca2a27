/*
 * Produces a DeactivateDeviceUseCase bound to a DevicesRepository. get resolves the provider and
 * delegates to newInstance, which callers that already hold a repository can also use directly.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateDeviceUseCase_Factory implements Factory<DeactivateDeviceUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  public DeactivateDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public DeactivateDeviceUseCase get() {
    // A new use case is built on each call, because this class keeps no instance between calls.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static DeactivateDeviceUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new DeactivateDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  public static DeactivateDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    return new DeactivateDeviceUseCase(devicesRepository);
  }
}
