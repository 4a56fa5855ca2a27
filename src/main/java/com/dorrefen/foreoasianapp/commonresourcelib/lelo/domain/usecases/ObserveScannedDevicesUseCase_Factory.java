/*
 * Gives Dagger ObserveScannedDevicesUseCase instances, each wrapping the DevicesRepository that
 * the held provider yields at the moment get is invoked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ObserveScannedDevicesUseCase_Factory implements Factory<ObserveScannedDevicesUseCase> {
  /**
   * Set once by the private constructor and never replaced, so every use case from this factory
   * draws on the same provider.
   */
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveScannedDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveScannedDevicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveScannedDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ObserveScannedDevicesUseCase_Factory(repositoryProvider);
  }

  public static ObserveScannedDevicesUseCase newInstance(DevicesRepository repository) {
    return new ObserveScannedDevicesUseCase(repository);
  }
}
