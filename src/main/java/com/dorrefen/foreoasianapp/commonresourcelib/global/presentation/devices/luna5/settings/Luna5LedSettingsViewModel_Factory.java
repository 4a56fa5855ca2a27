/*
 * Supplies Luna5LedSettingsViewModel instances to Dagger through constructor injection only.
 * create stores nine providers, and each get call resolves every one of them and passes the
 * results straight to newInstance. Unlike the start-cleaning factory, CommonEventDisposeUtils is a
 * constructor argument here, so there is no separate member-injection step. The view model
 * therefore has all nine dependencies when its constructor runs. Besides the monitor, lookup,
 * battery and Bluetooth use cases also seen in the start-cleaning factory, it receives
 * DevicesRepository, AllFunctionsOffUseCase and GetNorverexListUseCase.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers so dependencies are resolved at each get call. Whether a use case is shared
 * between view models depends on each provider's scope.
 */
public final class Luna5LedSettingsViewModel_Factory implements Factory<Luna5LedSettingsViewModel> {
  /**
   * The nine providers follow the order of the newInstance parameters, which match the view model
   * constructor. Every parameter type differs, so a reordering mistake fails to compile rather
   * than passing a wrong dependency.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  /**
   * Unlike in the start-cleaning factory, this provider feeds the constructor directly instead of
   * a later member-injection step.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so instances come only through create.
   */
  private Luna5LedSettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public Luna5LedSettingsViewModel get() {
    // Each get call invokes all nine providers once, left to right, and returns the new view model
    // with no further injection. An exception from any provider stops construction.
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), devicesRepositoryProvider.get(), allFunctionsOffUseCaseProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get.
   */
  public static Luna5LedSettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Luna5LedSettingsViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesRepositoryProvider, allFunctionsOffUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * get adds nothing beyond this call, so calling it directly with the same arguments gives the
   * same result as get. No follow-up member injection is needed from this factory.
   */
  public static Luna5LedSettingsViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      FindTargetResourceUseCase findTargetResourceUseCase,
      ReadBatteryLevelUseCase readBatteryLevelUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      DevicesRepository devicesRepository, AllFunctionsOffUseCase allFunctionsOffUseCase,
      GetNorverexListUseCase getNorverexListUseCase,
      CommonEventDisposeUtils commonEventDisposeUtils) {
    return new Luna5LedSettingsViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, devicesRepository, allFunctionsOffUseCase, getNorverexListUseCase, commonEventDisposeUtils);
  }
}
