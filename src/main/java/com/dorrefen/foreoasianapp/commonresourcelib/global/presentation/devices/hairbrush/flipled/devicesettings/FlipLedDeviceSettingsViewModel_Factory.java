/*
 * Builds FlipLedDeviceSettingsViewModel instances for Dagger injection from nine dependency
 * providers. The static create method stores the providers in a new factory without calling any of
 * them. Each later call to get resolves every provider once, in constructor order, and passes the
 * results to newInstance, which calls the view model constructor. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers. The factory's only state is
 * its final provider references, so one factory can serve any number of get calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings;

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

@SuppressWarnings("unchecked")
public final class FlipLedDeviceSettingsViewModel_Factory implements Factory<FlipLedDeviceSettingsViewModel> {
  /**
   * The nine provider fields are final and set only in the constructor, so a factory's dependency
   * sources never change after create; they are read only inside get.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory; the providers are stored as given,
   * with no null checks and no calls to them.
   */
  private FlipLedDeviceSettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
  }

  /**
   * Each call returns a new view model, because newInstance always uses new; whether the
   * dependencies inside are fresh or shared is decided by each provider's own get, not here. The
   * providers are resolved left to right in constructor parameter order, so if one throws, the
   * providers after it are never called and no view model is produced.
   */
  @Override
  public FlipLedDeviceSettingsViewModel get() {
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), devicesRepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get(), allFunctionsOffUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it only wraps the providers, so a missing or
   * failing binding shows up at the first get, not here.
   */
  public static FlipLedDeviceSettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    return new FlipLedDeviceSettingsViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider, allFunctionsOffUseCaseProvider);
  }

  /**
   * The argument order must match the FlipLedDeviceSettingsViewModel constructor exactly; all nine
   * parameters have distinct types, so a swapped pair fails to compile instead of wiring the wrong
   * object.
   */
  public static FlipLedDeviceSettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase,
      FindTargetResourceUseCase findTargetResourceUseCase,
      ReadBatteryLevelUseCase readBatteryLevelUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      DevicesRepository devicesRepository, GetNorverexListUseCase getNorverexListUseCase,
      CommonEventDisposeUtils commonEventDisposeUtils,
      AllFunctionsOffUseCase allFunctionsOffUseCase) {
    return new FlipLedDeviceSettingsViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, devicesRepository, getNorverexListUseCase, commonEventDisposeUtils, allFunctionsOffUseCase);
  }
}
