/*
 * create stores a DevicesRepository provider, and get() resolves it and passes the repository to
 * newInstance, which calls the use case's constructor. Because newInstance is public and static, a
 * use case can also be built straight from a repository without a provider.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UnregisterNonBluetoothDeviceUseCase on each get().
 */
public final class UnregisterNonBluetoothDeviceUseCase_Factory implements Factory<UnregisterNonBluetoothDeviceUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private UnregisterNonBluetoothDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public UnregisterNonBluetoothDeviceUseCase get() {
    // Each call asks the provider again, so a use case receives whatever repository the provider
    // returns then.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static UnregisterNonBluetoothDeviceUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider) {
    return new UnregisterNonBluetoothDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  public static UnregisterNonBluetoothDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    return new UnregisterNonBluetoothDeviceUseCase(devicesRepository);
  }
}
