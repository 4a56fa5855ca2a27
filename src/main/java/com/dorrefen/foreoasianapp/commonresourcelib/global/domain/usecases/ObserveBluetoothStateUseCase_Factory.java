/*
 * Supplies ObserveBluetoothStateUseCase objects to the Dagger graph from a DevicesRepository
 * provider. The private constructor forces every factory to come from create, and get resolves the
 * repository before it delegates to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ObserveBluetoothStateUseCase on each get().
 */
public final class ObserveBluetoothStateUseCase_Factory implements Factory<ObserveBluetoothStateUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveBluetoothStateUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveBluetoothStateUseCase get() {
    // Whatever the provider returns is passed to the constructor as it is, with no check in
    // between, and every call builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveBluetoothStateUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new ObserveBluetoothStateUseCase_Factory(repositoryProvider);
  }

  public static ObserveBluetoothStateUseCase newInstance(DevicesRepository repository) {
    return new ObserveBluetoothStateUseCase(repository);
  }
}
