/*
 * Supplies ObserveUsersDevicesUseCase objects to the Dagger graph. create wraps one
 * DevicesRepository provider, get resolves it, and newInstance runs the constructor with the
 * result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ObserveUsersDevicesUseCase on each get(), from the providers of its constructor's arguments.
 */
public final class ObserveUsersDevicesUseCase_Factory implements Factory<ObserveUsersDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveUsersDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveUsersDevicesUseCase get() {
    // Nothing is cached at this level, so two calls give two use case objects, though both may
    // hold the same repository.
    return newInstance(repositoryProvider.get());
  }

  /**
   * This static entry point is needed because the constructor is private.
   */
  public static ObserveUsersDevicesUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new ObserveUsersDevicesUseCase_Factory(repositoryProvider);
  }

  public static ObserveUsersDevicesUseCase newInstance(DevicesRepository repository) {
    return new ObserveUsersDevicesUseCase(repository);
  }
}
