/*
 * Creates RegisterNonBluetoothDevice instances for Dagger, each wired to the DevicesRepository
 * that the stored provider returns at get() time.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterNonBluetoothDevice_Factory implements Factory<RegisterNonBluetoothDevice> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private RegisterNonBluetoothDevice_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public RegisterNonBluetoothDevice get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static RegisterNonBluetoothDevice_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new RegisterNonBluetoothDevice_Factory(devicesRepositoryProvider);
  }

  public static RegisterNonBluetoothDevice newInstance(DevicesRepository devicesRepository) {
    // The only constructor call in this factory. Both get() and direct callers with a repository
    // in hand reach it through newInstance, and no instance is reused.
    return new RegisterNonBluetoothDevice(devicesRepository);
  }
}
