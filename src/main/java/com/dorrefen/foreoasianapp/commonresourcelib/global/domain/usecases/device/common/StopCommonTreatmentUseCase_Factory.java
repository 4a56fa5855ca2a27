/*
 * Builds StopCommonTreatmentUseCase instances from a CommonDeviceRepository provider and a
 * WriteBluetoothCommandUseCase provider. get() resolves them in that order, and newInstance passes
 * them on to the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopCommonTreatmentUseCase on each get().
 */
public final class StopCommonTreatmentUseCase_Factory implements Factory<StopCommonTreatmentUseCase> {
  private final Provider<CommonDeviceRepository> repositoryProvider;

  /**
   * This dependency comes from the faq package but is taken here as a plain dependency. Its
   * provider is resolved anew on each get().
   */
  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private StopCommonTreatmentUseCase_Factory(Provider<CommonDeviceRepository> repositoryProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
  }

  @Override
  public StopCommonTreatmentUseCase get() {
    // Arguments are evaluated left to right, so a failure from the repository provider stops the
    // call before the command use case is requested.
    return newInstance(repositoryProvider.get(), writeBluetoothCommandUseCaseProvider.get());
  }

  public static StopCommonTreatmentUseCase_Factory create(Provider<CommonDeviceRepository> repositoryProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    return new StopCommonTreatmentUseCase_Factory(repositoryProvider, writeBluetoothCommandUseCaseProvider);
  }

  /**
   * The order, repository then command use case, mirrors the constructor.
   */
  public static StopCommonTreatmentUseCase newInstance(CommonDeviceRepository repository, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase) {
    return new StopCommonTreatmentUseCase(repository, writeBluetoothCommandUseCase);
  }
}
