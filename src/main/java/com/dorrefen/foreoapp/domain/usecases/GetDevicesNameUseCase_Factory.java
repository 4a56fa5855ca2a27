/*
 * Supplies GetDevicesNameUseCase instances built directly on a BluetoothProvider, the type that
 * DataModule.provideBluetoothProvider returns.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDevicesNameUseCase_Factory implements Factory<GetDevicesNameUseCase> {
  private final Provider<BluetoothProvider> repositoryProvider;

  public GetDevicesNameUseCase_Factory(Provider<BluetoothProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDevicesNameUseCase get() {
    // The BluetoothProvider is fetched on every call and passed to newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static GetDevicesNameUseCase_Factory create(
      Provider<BluetoothProvider> repositoryProvider) {
    return new GetDevicesNameUseCase_Factory(repositoryProvider);
  }

  public static GetDevicesNameUseCase newInstance(BluetoothProvider repository) {
    return new GetDevicesNameUseCase(repository);
  }
}
