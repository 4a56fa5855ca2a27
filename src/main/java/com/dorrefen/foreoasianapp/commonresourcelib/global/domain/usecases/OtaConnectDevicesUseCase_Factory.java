/*
 * Supplies OtaConnectDevicesUseCase objects to the Dagger graph. get resolves the stored
 * DevicesRepository provider and hands the repository to newInstance, which calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new OtaConnectDevicesUseCase on each get().
 */
public final class OtaConnectDevicesUseCase_Factory implements Factory<OtaConnectDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private OtaConnectDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtaConnectDevicesUseCase get() {
    // The repository is fetched at request time, so the factory itself can exist before any
    // repository instance has been produced.
    return newInstance(repositoryProvider.get());
  }

  public static OtaConnectDevicesUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new OtaConnectDevicesUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand, and it always returns a new
   * use case.
   */
  public static OtaConnectDevicesUseCase newInstance(DevicesRepository repository) {
    return new OtaConnectDevicesUseCase(repository);
  }
}
