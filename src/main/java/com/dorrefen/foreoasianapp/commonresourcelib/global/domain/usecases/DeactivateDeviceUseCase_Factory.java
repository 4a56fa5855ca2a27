/*
 * Produces DeactivateDeviceUseCase from a single DevicesRepository provider. get resolves the
 * provider and passes its value through newInstance to the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DeactivateDeviceUseCase on each get().
 */
public final class DeactivateDeviceUseCase_Factory implements Factory<DeactivateDeviceUseCase> {
  /**
   * Held unresolved; the repository is fetched at each get call rather than once when the factory
   * is created.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private DeactivateDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public DeactivateDeviceUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static DeactivateDeviceUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider) {
    return new DeactivateDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  public static DeactivateDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    return new DeactivateDeviceUseCase(devicesRepository);
  }
}
