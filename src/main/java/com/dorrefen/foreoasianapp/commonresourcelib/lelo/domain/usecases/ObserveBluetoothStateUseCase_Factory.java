/*
 * Creates ObserveBluetoothStateUseCase objects for Dagger from a single DevicesRepository, fetched
 * from the stored provider whenever get is called and passed on through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ObserveBluetoothStateUseCase_Factory implements Factory<ObserveBluetoothStateUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveBluetoothStateUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveBluetoothStateUseCase get() {
    // Nothing is cached here, so each call produces its own use case around the repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveBluetoothStateUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ObserveBluetoothStateUseCase_Factory(repositoryProvider);
  }

  public static ObserveBluetoothStateUseCase newInstance(DevicesRepository repository) {
    return new ObserveBluetoothStateUseCase(repository);
  }
}
