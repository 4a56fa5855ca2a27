/*
 * Dagger Factory that builds RegisterDeviceUseCase around a DevicesRepository drawn from the
 * provider given to create.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterDeviceUseCase_Factory implements Factory<RegisterDeviceUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private RegisterDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public RegisterDeviceUseCase get() {
    // Each call resolves the repository anew and returns a fresh use case. newInstance is the
    // single place the constructor is invoked.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static RegisterDeviceUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new RegisterDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  public static RegisterDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    return new RegisterDeviceUseCase(devicesRepository);
  }
}
