/*
 * Builds GlobalFaqPremiumModeViewModel from WriteBluetoothCommandUseCase and
 * WriteReadBluetoothCommandUseCase, both from the faq domain package. create keeps one provider
 * for each. get() resolves the write provider first and the write-read provider second, then
 * builds the view model through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalFaqPremiumModeViewModel on each get().
 */
public final class GlobalFaqPremiumModeViewModel_Factory implements Factory<GlobalFaqPremiumModeViewModel> {
  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  /**
   * Resolved second in get(), after the write use case. If the first provider throws, this one is
   * never asked.
   */
  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private GlobalFaqPremiumModeViewModel_Factory(Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider) {
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
  }

  @Override
  public GlobalFaqPremiumModeViewModel get() {
    // Nothing is cached here, so every call yields a separate view model.
    return newInstance(writeBluetoothCommandUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get());
  }

  public static GlobalFaqPremiumModeViewModel_Factory create(Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider) {
    return new GlobalFaqPremiumModeViewModel_Factory(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider);
  }

  /**
   * The two parameters have different types, and their order has to match the view model's
   * constructor.
   */
  public static GlobalFaqPremiumModeViewModel newInstance(WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase) {
    return new GlobalFaqPremiumModeViewModel(writeBluetoothCommandUseCase, writeReadBluetoothCommandUseCase);
  }
}
