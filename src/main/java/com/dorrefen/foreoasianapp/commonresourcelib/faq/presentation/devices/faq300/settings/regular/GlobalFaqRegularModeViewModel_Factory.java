/*
 * Supplies GlobalFaqRegularModeViewModel with the same pair of dependencies as the premium mode
 * factory: WriteBluetoothCommandUseCase and WriteReadBluetoothCommandUseCase, both from the faq
 * domain package. create stores the two providers. Each get() resolves them in that order and
 * hands the results to newInstance, which calls the view model's constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalFaqRegularModeViewModel on each get().
 */
public final class GlobalFaqRegularModeViewModel_Factory implements Factory<GlobalFaqRegularModeViewModel> {
  /**
   * Resolved first in every get().
   */
  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  /**
   * Private, so the factory is built only through create, which forwards both providers unchanged.
   */
  private GlobalFaqRegularModeViewModel_Factory(Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider) {
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
  }

  @Override
  public GlobalFaqRegularModeViewModel get() {
    // Each call asks both providers again, so how many command use case instances exist depends on
    // their bindings, not on this factory.
    return newInstance(writeBluetoothCommandUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get());
  }

  public static GlobalFaqRegularModeViewModel_Factory create(Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider) {
    return new GlobalFaqRegularModeViewModel_Factory(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider);
  }

  public static GlobalFaqRegularModeViewModel newInstance(WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase) {
    return new GlobalFaqRegularModeViewModel(writeBluetoothCommandUseCase, writeReadBluetoothCommandUseCase);
  }
}
