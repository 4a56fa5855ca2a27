/*
 * Hands out OpenCloseRemoteControlUseCase objects built on a WriteBluetoothCommandUseCase. create
 * keeps the provider it is given, get() fetches a command use case from it on each call, and
 * newInstance wraps that in a new remote-control use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new OpenCloseRemoteControlUseCase on each get().
 */
public final class OpenCloseRemoteControlUseCase_Factory implements Factory<OpenCloseRemoteControlUseCase> {
  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  /**
   * Private, so code outside the class gets a factory only through create.
   */
  private OpenCloseRemoteControlUseCase_Factory(Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
  }

  @Override
  public OpenCloseRemoteControlUseCase get() {
    return newInstance(writeBluetoothCommandUseCaseProvider.get());
  }

  public static OpenCloseRemoteControlUseCase_Factory create(Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    return new OpenCloseRemoteControlUseCase_Factory(writeBluetoothCommandUseCaseProvider);
  }

  public static OpenCloseRemoteControlUseCase newInstance(WriteBluetoothCommandUseCase writeBluetoothCommandUseCase) {
    return new OpenCloseRemoteControlUseCase(writeBluetoothCommandUseCase);
  }
}
