/*
 * Supplies ObserveDevicesBatteryInfoUseCase objects to the Dagger graph. create captures a
 * DevicesRepository provider, and get resolves it and forwards the result to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ObserveDevicesBatteryInfoUseCase on each get().
 */
public final class ObserveDevicesBatteryInfoUseCase_Factory implements Factory<ObserveDevicesBatteryInfoUseCase> {
  /**
   * The field is final and set once in the private constructor, so a given factory always draws
   * from the same provider.
   */
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveDevicesBatteryInfoUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveDevicesBatteryInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveDevicesBatteryInfoUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new ObserveDevicesBatteryInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * It is static, so the use case can be built directly from an existing repository without any
   * provider.
   */
  public static ObserveDevicesBatteryInfoUseCase newInstance(DevicesRepository repository) {
    return new ObserveDevicesBatteryInfoUseCase(repository);
  }
}
