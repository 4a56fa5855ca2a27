/*
 * Builds ReallyStopCommonTreatmentUseCase instances with the same two dependencies as
 * StopCommonTreatmentUseCase_Factory: a CommonDeviceRepository and a WriteBluetoothCommandUseCase.
 * get() resolves the repository first, then the command use case, and newInstance hands both to
 * the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ReallyStopCommonTreatmentUseCase on each get().
 */
public final class ReallyStopCommonTreatmentUseCase_Factory implements Factory<ReallyStopCommonTreatmentUseCase> {
  private final Provider<CommonDeviceRepository> repositoryProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  /**
   * Stores both providers without null checks. A null provider fails only when get() calls it.
   */
  private ReallyStopCommonTreatmentUseCase_Factory(Provider<CommonDeviceRepository> repositoryProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
  }

  @Override
  public ReallyStopCommonTreatmentUseCase get() {
    // If the repository provider throws, the command use case provider is never called.
    return newInstance(repositoryProvider.get(), writeBluetoothCommandUseCaseProvider.get());
  }

  public static ReallyStopCommonTreatmentUseCase_Factory create(Provider<CommonDeviceRepository> repositoryProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    return new ReallyStopCommonTreatmentUseCase_Factory(repositoryProvider, writeBluetoothCommandUseCaseProvider);
  }

  /**
   * Takes resolved dependencies directly, skipping both providers.
   */
  public static ReallyStopCommonTreatmentUseCase newInstance(CommonDeviceRepository repository, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase) {
    return new ReallyStopCommonTreatmentUseCase(repository, writeBluetoothCommandUseCase);
  }
}
