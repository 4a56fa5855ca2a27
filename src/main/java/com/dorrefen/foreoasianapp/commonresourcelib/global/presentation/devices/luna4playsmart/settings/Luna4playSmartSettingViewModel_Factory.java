/*
 * Builds Luna4playSmartSettingViewModel instances for Dagger from six providers. create only
 * stores them. Each get() resolves five of them into the view model constructor through
 * newInstance, then resolves CommonEventDisposeUtils and sets it on the new instance through
 * BaseViewModel_MembersInjector. The view model is new on every get(), while whether each
 * dependency is shared follows its own binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Luna4playSmartSettingViewModel_Factory implements Factory<Luna4playSmartSettingViewModel> {
  /**
   * Providers are held so each use case is looked up at get() time, not when the factory is built.
   * The field order follows this view model's constructor and differs from the start-cleaning
   * factory.
   */
  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  /**
   * Not a constructor argument; it is consumed only by the member injection step in get().
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, leaving create as the single way to build the factory; it resolves nothing.
   */
  private Luna4playSmartSettingViewModel_Factory(
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public Luna4playSmartSettingViewModel get() {
    // The argument order must match the Luna4playSmartSettingViewModel constructor; the five types
    // differ, so a mismatch is a compile error.
    Luna4playSmartSettingViewModel instance = newInstance(writeBluetoothCommandUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get());
    // Set after construction, so the constructor body cannot use CommonEventDisposeUtils; only
    // later calls on the instance see it.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the private constructor and calls none of them.
   */
  public static Luna4playSmartSettingViewModel_Factory create(
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Luna4playSmartSettingViewModel_Factory(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, findTargetResourceUseCaseProvider, devicesMonitorUseCaseProvider, readBatteryLevelUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Skips member injection, so an instance built here lacks CommonEventDisposeUtils until
   * something such as the MembersInjector sets it.
   */
  public static Luna4playSmartSettingViewModel newInstance(
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      FindTargetResourceUseCase findTargetResourceUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase, ReadBatteryLevelUseCase readBatteryLevelUseCase) {
    return new Luna4playSmartSettingViewModel(writeBluetoothCommandUseCase, writeReadBluetoothCommandUseCase, findTargetResourceUseCase, devicesMonitorUseCase, readBatteryLevelUseCase);
  }
}
