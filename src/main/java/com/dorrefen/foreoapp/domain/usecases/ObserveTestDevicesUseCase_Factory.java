/*
 * Supplies ObserveTestDevicesUseCase instances built around the DevicesRepository the stored
 * provider yields on each get().
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveTestDevicesUseCase_Factory implements Factory<ObserveTestDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public ObserveTestDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveTestDevicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveTestDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ObserveTestDevicesUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor route for callers holding a DevicesRepository, and the one get() itself
   * uses.
   */
  public static ObserveTestDevicesUseCase newInstance(DevicesRepository repository) {
    return new ObserveTestDevicesUseCase(repository);
  }
}
