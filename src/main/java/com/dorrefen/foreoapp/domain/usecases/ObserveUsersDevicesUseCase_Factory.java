/*
 * Provides ObserveUsersDevicesUseCase for Dagger. create keeps a DevicesRepository provider, and
 * get() reads it and hands the repository to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveUsersDevicesUseCase_Factory implements Factory<ObserveUsersDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveUsersDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveUsersDevicesUseCase get() {
    // The provider is consulted on each call and a new use case is built each time, so callers
    // should not expect one shared instance from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveUsersDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ObserveUsersDevicesUseCase_Factory(repositoryProvider);
  }

  public static ObserveUsersDevicesUseCase newInstance(DevicesRepository repository) {
    return new ObserveUsersDevicesUseCase(repository);
  }
}
