/*
 * Supplies MonitorDeviceUseCase objects to Dagger, wrapping a DevicesRepository provider that is
 * queried each time get runs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class MonitorDeviceUseCase_Factory implements Factory<MonitorDeviceUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private MonitorDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public MonitorDeviceUseCase get() {
    // Always constructs a new use case; reuse of the repository depends on the provider's scope,
    // not on this method.
    return newInstance(devicesRepositoryProvider.get());
  }

  /**
   * The only way to obtain the factory, as its constructor is private.
   */
  public static MonitorDeviceUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new MonitorDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  public static MonitorDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    return new MonitorDeviceUseCase(devicesRepository);
  }
}
