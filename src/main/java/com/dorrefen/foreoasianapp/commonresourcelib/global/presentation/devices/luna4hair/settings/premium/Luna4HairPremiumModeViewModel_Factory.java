/*
 * Builds Luna4HairPremiumModeViewModel objects for Dagger in two steps. First the constructor
 * receives a WriteBluetoothCommandUseCase and a WriteReadBluetoothCommandUseCase. Then the
 * CommonEventDisposeUtils member from the base view model is set through
 * BaseViewModel_MembersInjector. create wraps the three providers, get performs both steps, and
 * newInstance performs only the constructor step.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Luna4HairPremiumModeViewModel_Factory implements Factory<Luna4HairPremiumModeViewModel> {
  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * The constructor is private, so factories come only from create, with the providers kept in the
   * order write, write-read, dispose utilities.
   */
  private Luna4HairPremiumModeViewModel_Factory(
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public Luna4HairPremiumModeViewModel get() {
    // Both providers are asked again on every get call, write before write-read, matching the
    // constructor's parameter order. A provider that throws stops the build before any view model
    // exists.
    Luna4HairPremiumModeViewModel instance = newInstance(writeBluetoothCommandUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get());
    // This must come after construction because it needs the instance. Without it the inherited
    // CommonEventDisposeUtils member stays unset.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static Luna4HairPremiumModeViewModel_Factory create(
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Luna4HairPremiumModeViewModel_Factory(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * An instance from this method has no CommonEventDisposeUtils yet. Callers must inject it
   * separately, for example with Luna4HairPremiumModeViewModel_MembersInjector.
   */
  public static Luna4HairPremiumModeViewModel newInstance(
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase) {
    return new Luna4HairPremiumModeViewModel(writeBluetoothCommandUseCase, writeReadBluetoothCommandUseCase);
  }
}
