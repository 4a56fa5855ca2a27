/*
 * Supplies ObserveTestDevicesUseCase objects to the Dagger graph by resolving a stored
 * DevicesRepository provider on each get and passing the repository to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ObserveTestDevicesUseCase on each get().
 */
public final class ObserveTestDevicesUseCase_Factory implements Factory<ObserveTestDevicesUseCase> {
  /**
   * This is the only field. get reads it, and nothing writes to it after construction.
   */
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveTestDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveTestDevicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveTestDevicesUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new ObserveTestDevicesUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely: the caller supplies the repository and gets a fresh use case
   * from the constructor.
   */
  public static ObserveTestDevicesUseCase newInstance(DevicesRepository repository) {
    return new ObserveTestDevicesUseCase(repository);
  }
}
