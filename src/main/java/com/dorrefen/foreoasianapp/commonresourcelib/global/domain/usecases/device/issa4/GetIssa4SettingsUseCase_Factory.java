/*
 * Supplies GetIssa4SettingsUseCase to Dagger. Unlike the repository-based factories beside it, its
 * sole dependency is a WriteReadBluetoothCommandUseCase, obtained from a provider that create
 * stores and get resolves.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetIssa4SettingsUseCase on each get().
 */
public final class GetIssa4SettingsUseCase_Factory implements Factory<GetIssa4SettingsUseCase> {
  /**
   * Holds a provider of another use case rather than a repository; that use case is what gets
   * passed to the GetIssa4SettingsUseCase constructor.
   */
  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private GetIssa4SettingsUseCase_Factory(Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider) {
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
  }

  @Override
  public GetIssa4SettingsUseCase get() {
    // Resolves the provider once per get call and passes the result straight to newInstance.
    return newInstance(writeReadBluetoothCommandUseCaseProvider.get());
  }

  public static GetIssa4SettingsUseCase_Factory create(Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider) {
    return new GetIssa4SettingsUseCase_Factory(writeReadBluetoothCommandUseCaseProvider);
  }

  public static GetIssa4SettingsUseCase newInstance(WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase) {
    return new GetIssa4SettingsUseCase(writeReadBluetoothCommandUseCase);
  }
}
