/*
 * Builds FaqLedPanelSettingsViewModel instances for Dagger from eight dependency providers.
 * create() wraps the providers in a factory, and get() takes one value from every provider in
 * constructor order and passes them to newInstance(), which calls the view model constructor
 * directly. The factory holds no state besides the providers. Whether repeated get() calls share a
 * use case or repository depends on how each provider is bound, not on this class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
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
 * Creates a new FaqLedPanelSettingsViewModel on each get().
 */
public final class FaqLedPanelSettingsViewModel_Factory implements Factory<FaqLedPanelSettingsViewModel> {
  /**
   * Every provider field is read only inside get(), so each provider is asked for a value when a
   * view model is built, never when the factory itself is created.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create() is the only way to obtain a factory. No argument is checked here, so a
   * null provider fails with a NullPointerException only when get() first calls it.
   */
  private FaqLedPanelSettingsViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FaqLedPanelSettingsViewModel get() {
    // The providers are called left to right in the order shown. If one throws, the exception
    // propagates and no view model is created, but the providers earlier in the list have already
    // run. All eight parameter types differ, so passing values in the wrong order fails to compile
    // rather than silently swapping dependencies.
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), devicesRepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Static entry point that stands in for the private constructor. It only stores the providers
   * and asks none of them for a value.
   */
  public static FaqLedPanelSettingsViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FaqLedPanelSettingsViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Lets a caller that already holds the eight dependencies build the view model without any
   * providers. get() also goes through here, so both paths share a single constructor call.
   */
  public static FaqLedPanelSettingsViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, FindTargetResourceUseCase findTargetResourceUseCase, ReadBatteryLevelUseCase readBatteryLevelUseCase, WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, DevicesRepository devicesRepository, GetNorverexListUseCase getNorverexListUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new FaqLedPanelSettingsViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, devicesRepository, getNorverexListUseCase, commonEventDisposeUtils);
  }
}
