/*
 * Supplies ScanDevicesUseCase objects to the Dagger graph by storing a DevicesRepository provider
 * in create and resolving it in each get before calling newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ScanDevicesUseCase on each get().
 */
public final class ScanDevicesUseCase_Factory implements Factory<ScanDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ScanDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanDevicesUseCase get() {
    // The repository lookup is deferred to this call, so creating the factory does not need the
    // repository yet.
    return newInstance(repositoryProvider.get());
  }

  public static ScanDevicesUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new ScanDevicesUseCase_Factory(repositoryProvider);
  }

  /**
   * A direct path for building the use case from an existing repository.
   */
  public static ScanDevicesUseCase newInstance(DevicesRepository repository) {
    return new ScanDevicesUseCase(repository);
  }
}
