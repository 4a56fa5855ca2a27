/*
 * Hands Dagger new DisconnectDeviceUseCase objects, each built from the DevicesRepository that the
 * stored provider returns when get is called.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DisconnectDeviceUseCase_Factory implements Factory<DisconnectDeviceUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Private constructor keeps creation behind create; the provider is kept as given, with no null
   * check.
   */
  private DisconnectDeviceUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public DisconnectDeviceUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static DisconnectDeviceUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new DisconnectDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  /**
   * The same construction step get uses, callable with a repository already in hand.
   */
  public static DisconnectDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    return new DisconnectDeviceUseCase(devicesRepository);
  }
}
