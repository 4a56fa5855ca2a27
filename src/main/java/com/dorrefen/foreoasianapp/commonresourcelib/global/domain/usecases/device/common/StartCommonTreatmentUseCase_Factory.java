/*
 * Supplies StartCommonTreatmentUseCase instances from a CommonDeviceRepository provider. Unlike
 * the stop and step factories in this package, it needs no WriteBluetoothCommandUseCase. get()
 * resolves the provider, and newInstance calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartCommonTreatmentUseCase on each get().
 */
public final class StartCommonTreatmentUseCase_Factory implements Factory<StartCommonTreatmentUseCase> {
  /**
   * Queried again on each get(), so whether a repository is shared is up to the provider.
   */
  private final Provider<CommonDeviceRepository> repositoryProvider;

  private StartCommonTreatmentUseCase_Factory(Provider<CommonDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartCommonTreatmentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StartCommonTreatmentUseCase_Factory create(Provider<CommonDeviceRepository> repositoryProvider) {
    return new StartCommonTreatmentUseCase_Factory(repositoryProvider);
  }

  public static StartCommonTreatmentUseCase newInstance(CommonDeviceRepository repository) {
    return new StartCommonTreatmentUseCase(repository);
  }
}
