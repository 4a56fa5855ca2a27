/*
 * Supplies ObserveBluetoothStateUseCase instances from a DevicesRepository provider, the
 * repository type also taken by the scan, scanned-device, test-device, OTA-connect, battery and
 * device-info factories here.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveBluetoothStateUseCase_Factory implements Factory<ObserveBluetoothStateUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public ObserveBluetoothStateUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveBluetoothStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveBluetoothStateUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ObserveBluetoothStateUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository, bypassing the provider.
   */
  public static ObserveBluetoothStateUseCase newInstance(DevicesRepository repository) {
    return new ObserveBluetoothStateUseCase(repository);
  }
}
