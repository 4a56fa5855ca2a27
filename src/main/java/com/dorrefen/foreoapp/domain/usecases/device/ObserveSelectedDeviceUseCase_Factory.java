/*
 * Builds ObserveSelectedDeviceUseCase objects for dependency injection: create wraps a
 * DevicesRepository provider, get reads that provider, and newInstance runs the constructor with
 * the value.
 */
package com.dorrefen.foreoapp.domain.usecases.device;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ObserveSelectedDeviceUseCase on each get().
 */
public final class ObserveSelectedDeviceUseCase_Factory implements Factory<ObserveSelectedDeviceUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Private, so the static create method is the only way to obtain a factory.
   */
  private ObserveSelectedDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public ObserveSelectedDeviceUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static ObserveSelectedDeviceUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider) {
    return new ObserveSelectedDeviceUseCase_Factory(devicesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider.
   */
  public static ObserveSelectedDeviceUseCase newInstance(DevicesRepository devicesRepository) {
    return new ObserveSelectedDeviceUseCase(devicesRepository);
  }
}
