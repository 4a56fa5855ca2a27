/*
 * Builds a ClearScannedDevicesUseCase around a DevicesRepository obtained from an injected
 * provider. create stores the provider, get resolves it, and newInstance calls the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearScannedDevicesUseCase_Factory implements Factory<ClearScannedDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public ClearScannedDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearScannedDevicesUseCase get() {
    // The repository is looked up on every call, so each new use case gets whatever instance the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ClearScannedDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ClearScannedDevicesUseCase_Factory(repositoryProvider);
  }

  public static ClearScannedDevicesUseCase newInstance(DevicesRepository repository) {
    return new ClearScannedDevicesUseCase(repository);
  }
}
