/*
 * Assembles ClearScannedDevicesUseCase from a DevicesRepository. The factory keeps only the
 * provider, and each get resolves it and forwards the result through newInstance to the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ClearScannedDevicesUseCase on each get().
 */
public final class ClearScannedDevicesUseCase_Factory implements Factory<ClearScannedDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ClearScannedDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearScannedDevicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to build the factory. It stores the
   * provider without resolving it, so no repository is fetched until get runs.
   */
  public static ClearScannedDevicesUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new ClearScannedDevicesUseCase_Factory(repositoryProvider);
  }

  public static ClearScannedDevicesUseCase newInstance(DevicesRepository repository) {
    return new ClearScannedDevicesUseCase(repository);
  }
}
