/*
 * Builds an AllFunctionsOffUseCase from its single WriteBluetoothCommandUseCase binding. create()
 * only stores the provider; each get() asks it again and passes the value to newInstance, so every
 * call returns a new use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new AllFunctionsOffUseCase on each get().
 */
public final class AllFunctionsOffUseCase_Factory implements Factory<AllFunctionsOffUseCase> {
  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private AllFunctionsOffUseCase_Factory(Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
  }

  @Override
  public AllFunctionsOffUseCase get() {
    // The provider is asked on every get(), not once when create() runs.
    return newInstance(writeBluetoothCommandUseCaseProvider.get());
  }

  public static AllFunctionsOffUseCase_Factory create(Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    return new AllFunctionsOffUseCase_Factory(writeBluetoothCommandUseCaseProvider);
  }

  public static AllFunctionsOffUseCase newInstance(WriteBluetoothCommandUseCase writeBluetoothCommandUseCase) {
    return new AllFunctionsOffUseCase(writeBluetoothCommandUseCase);
  }
}
