/*
 * Supplies OtaConnectDevicesUseCase instances from a DevicesRepository provider, resolving the
 * repository anew on every get() before constructing the use case.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtaConnectDevicesUseCase_Factory implements Factory<OtaConnectDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public OtaConnectDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtaConnectDevicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OtaConnectDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new OtaConnectDevicesUseCase_Factory(repositoryProvider);
  }

  public static OtaConnectDevicesUseCase newInstance(DevicesRepository repository) {
    return new OtaConnectDevicesUseCase(repository);
  }
}
