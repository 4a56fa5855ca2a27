/*
 * Builds ExecuteTreatmentStepUseCase instances from two providers: a CommonDeviceRepository and a
 * WriteBluetoothCommandUseCase from the faq package. get() resolves both, repository first, and
 * newInstance passes them to the constructor in that order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ExecuteTreatmentStepUseCase on each get().
 */
public final class ExecuteTreatmentStepUseCase_Factory implements Factory<ExecuteTreatmentStepUseCase> {
  private final Provider<CommonDeviceRepository> repositoryProvider;

  /**
   * One use case is injected into another. Each get() asks this provider again, so the nested use
   * case is new or shared according to its provider.
   */
  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private ExecuteTreatmentStepUseCase_Factory(Provider<CommonDeviceRepository> repositoryProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
  }

  @Override
  public ExecuteTreatmentStepUseCase get() {
    return newInstance(repositoryProvider.get(), writeBluetoothCommandUseCaseProvider.get());
  }

  public static ExecuteTreatmentStepUseCase_Factory create(Provider<CommonDeviceRepository> repositoryProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    return new ExecuteTreatmentStepUseCase_Factory(repositoryProvider, writeBluetoothCommandUseCaseProvider);
  }

  /**
   * The parameter order, repository then Bluetooth command use case, must match the use case's
   * constructor.
   */
  public static ExecuteTreatmentStepUseCase newInstance(CommonDeviceRepository repository, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase) {
    return new ExecuteTreatmentStepUseCase(repository, writeBluetoothCommandUseCase);
  }
}
