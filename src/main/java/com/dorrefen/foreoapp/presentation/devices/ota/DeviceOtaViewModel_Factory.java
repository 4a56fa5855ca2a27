/*
 * Builds DeviceOtaViewModel instances from a provider of OtaRepository. get asks the provider for
 * a repository on each call and passes it to newInstance, so every call yields a new view model.
 * create wraps a provider, and newInstance builds straight from a repository the caller already
 * has.
 */
package com.dorrefen.foreoapp.presentation.devices.ota;

import com.dorrefen.foreoapp.domain.repository.OtaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceOtaViewModel_Factory implements Factory<DeviceOtaViewModel> {
  private final Provider<OtaRepository> defaultOtaRepositoryProvider;

  public DeviceOtaViewModel_Factory(Provider<OtaRepository> defaultOtaRepositoryProvider) {
    this.defaultOtaRepositoryProvider = defaultOtaRepositoryProvider;
  }

  @Override
  public DeviceOtaViewModel get() {
    return newInstance(defaultOtaRepositoryProvider.get());
  }

  public static DeviceOtaViewModel_Factory create(Provider<OtaRepository> defaultOtaRepositoryProvider) {
    return new DeviceOtaViewModel_Factory(defaultOtaRepositoryProvider);
  }

  public static DeviceOtaViewModel newInstance(OtaRepository defaultOtaRepository) {
    return new DeviceOtaViewModel(defaultOtaRepository);
  }
}
