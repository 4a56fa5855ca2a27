/*
 * Builds Luna4HairSettingsViewModel objects for Dagger in two steps. Six use case dependencies are
 * pulled from providers and passed to the view model constructor. The CommonEventDisposeUtils
 * member declared on the base view model is then set. The static create method wraps seven
 * providers in a factory, get runs both steps, and newInstance runs only the constructor step.
 * Apart from the final provider references, no state carries over between calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings;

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

public final class Luna4HairSettingsViewModel_Factory implements Factory<Luna4HairSettingsViewModel> {
  /**
   * Six of the seven providers feed constructor arguments. Their order here matches the parameter
   * order of newInstance and of the view model constructor, and get relies on that order when it
   * passes the resolved values along.
   */
  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  /**
   * This provider is used only after construction, for member injection, so its value never
   * appears among the newInstance arguments.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory, and it forwards its
   * seven providers unchanged.
   */
  private Luna4HairSettingsViewModel_Factory(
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
  public Luna4HairSettingsViewModel get() {
    // Every get call asks each provider again, so whether two view models share a use case depends
    // on how each provider is scoped. An exception thrown by any provider propagates before the
    // view model exists.
    Luna4HairSettingsViewModel instance = newInstance(findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), getNorverexListUseCaseProvider.get());
    // Member injection must follow construction because it needs the finished instance. Without
    // this line the inherited CommonEventDisposeUtils member would stay unset on every view model
    // returned by get.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static Luna4HairSettingsViewModel_Factory create(
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Luna4HairSettingsViewModel_Factory(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesMonitorUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * This method runs only the constructor, so an instance built here lacks
   * CommonEventDisposeUtils. The caller must set it afterwards, for example through
   * Luna4HairSettingsViewModel_MembersInjector or BaseViewModel_MembersInjector directly.
   */
  public static Luna4HairSettingsViewModel newInstance(
      FindTargetResourceUseCase findTargetResourceUseCase,
      ReadBatteryLevelUseCase readBatteryLevelUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase, GetNorverexListUseCase getNorverexListUseCase) {
    return new Luna4HairSettingsViewModel(findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, devicesMonitorUseCase, getNorverexListUseCase);
  }
}
