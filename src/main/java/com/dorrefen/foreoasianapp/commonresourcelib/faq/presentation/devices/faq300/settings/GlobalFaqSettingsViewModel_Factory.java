/*
 * Supplies Dagger with GlobalFaqSettingsViewModel instances using two steps in a fixed order.
 * First, six use-case providers (resource lookup, battery reading, two Bluetooth command writers,
 * device monitoring and the list use case) are resolved and passed to the constructor through
 * newInstance(). Then the CommonEventDisposeUtils is resolved and set on the finished object
 * through BaseViewModel_MembersInjector. create() only stores the seven providers. Because of the
 * second step, a view model from newInstance() alone has not received its CommonEventDisposeUtils.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalFaqSettingsViewModel_Factory implements Factory<GlobalFaqSettingsViewModel> {
  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Takes seven providers, one more than newInstance() has parameters; the extra
   * commonEventDisposeUtilsProvider is used only for the injection after construction in get().
   */
  private GlobalFaqSettingsViewModel_Factory(
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalFaqSettingsViewModel get() {
    // The constructor runs here, before CommonEventDisposeUtils is handed over, so no code in the
    // constructor can get that object from this path.
    GlobalFaqSettingsViewModel instance = newInstance(findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), getNorverexListUseCaseProvider.get());
    // Sets CommonEventDisposeUtils on the new instance through the base view model's members
    // injector; this is the second step, and without it the instance would never receive that
    // value from this factory.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static GlobalFaqSettingsViewModel_Factory create(
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalFaqSettingsViewModel_Factory(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesMonitorUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Takes no CommonEventDisposeUtils, so a caller that uses this directly must inject it
   * afterwards, for example through GlobalFaqSettingsViewModel_MembersInjector, to match what
   * get() returns.
   */
  public static GlobalFaqSettingsViewModel newInstance(FindTargetResourceUseCase findTargetResourceUseCase,
      ReadBatteryLevelUseCase readBatteryLevelUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase, GetNorverexListUseCase getNorverexListUseCase) {
    return new GlobalFaqSettingsViewModel(findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, devicesMonitorUseCase, getNorverexListUseCase);
  }
}
