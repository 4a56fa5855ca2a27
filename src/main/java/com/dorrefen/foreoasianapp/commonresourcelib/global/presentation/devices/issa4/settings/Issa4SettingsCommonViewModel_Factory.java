/*
 * Builds Issa4SettingsCommonViewModel for Dagger from four providers: two Bluetooth command use
 * cases, GetIssa4SettingsUseCase and AllFunctionsOffUseCase. create() keeps the providers. get()
 * reads each once per call and passes the results to newInstance(), the only caller of the view
 * model's constructor, so all three share one parameter order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new Issa4SettingsCommonViewModel on each get().
 */
public final class Issa4SettingsCommonViewModel_Factory implements Factory<Issa4SettingsCommonViewModel> {
  /**
   * Providers are held rather than values, so each get() uses what they return at that time.
   */
  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * Private; reached only through create(). There are no null checks, so a null provider fails on
   * the first get().
   */
  private Issa4SettingsCommonViewModel_Factory(Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.getIssa4SettingsUseCaseProvider = getIssa4SettingsUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
  }

  @Override
  public Issa4SettingsCommonViewModel get() {
    // Four provider reads per view model; if one throws, nothing is built and the exception
    // propagates.
    return newInstance(writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), getIssa4SettingsUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no use case is created here.
   */
  public static Issa4SettingsCommonViewModel_Factory create(Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    return new Issa4SettingsCommonViewModel_Factory(writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, getIssa4SettingsUseCaseProvider, allFunctionsOffUseCaseProvider);
  }

  /**
   * Lets a caller with ready instances build the view model directly, with arguments in
   * constructor order.
   */
  public static Issa4SettingsCommonViewModel newInstance(WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, GetIssa4SettingsUseCase getIssa4SettingsUseCase, AllFunctionsOffUseCase allFunctionsOffUseCase) {
    return new Issa4SettingsCommonViewModel(writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, getIssa4SettingsUseCase, allFunctionsOffUseCase);
  }
}
