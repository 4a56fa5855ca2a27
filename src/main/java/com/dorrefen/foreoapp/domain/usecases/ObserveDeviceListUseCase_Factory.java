/*
 * Dagger Factory that creates ObserveDeviceListUseCase from a DevicesRepository provider held
 * since create. get() pulls the repository and delegates to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveDeviceListUseCase_Factory implements Factory<ObserveDeviceListUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveDeviceListUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveDeviceListUseCase get() {
    // Every call yields a distinct use case; whether they share a repository depends on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveDeviceListUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ObserveDeviceListUseCase_Factory(repositoryProvider);
  }

  public static ObserveDeviceListUseCase newInstance(DevicesRepository repository) {
    return new ObserveDeviceListUseCase(repository);
  }
}
