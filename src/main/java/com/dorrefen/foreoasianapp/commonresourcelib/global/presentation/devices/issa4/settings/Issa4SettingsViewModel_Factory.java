/*
 * Builds Issa4SettingsViewModel for Dagger from eight providers. These supply device monitoring,
 * resource lookup, battery reading, two Bluetooth command use cases, remote-control open and
 * close, all-functions-off and the devices repository. create() stores them. get() reads each once
 * per call and hands the results to newInstance(), the single caller of the view model's
 * constructor. A new dependency must go at the same position in the fields, the private
 * constructor, create(), get() and newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new Issa4SettingsViewModel on each get().
 */
public final class Issa4SettingsViewModel_Factory implements Factory<Issa4SettingsViewModel> {
  /**
   * Each field holds a provider, so values are fetched on every get() and not when the factory is
   * made.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  /**
   * Sits sixth, between the command use cases and AllFunctionsOffUseCase, and its position must
   * match the view model's constructor.
   */
  private final Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * The only repository here, passed last.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Private; instances come only from create(). References are stored unchecked, so a null
   * provider throws a NullPointerException on the first get().
   */
  private Issa4SettingsViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.openCloseRemoteControlUseCaseProvider = openCloseRemoteControlUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public Issa4SettingsViewModel get() {
    // Eight provider reads per view model in field order; any exception from a provider aborts the
    // build and reaches the caller.
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), openCloseRemoteControlUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get(), devicesRepositoryProvider.get());
  }

  /**
   * Wraps the providers without reading them, so creating the factory builds no dependency.
   */
  public static Issa4SettingsViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider) {
    return new Issa4SettingsViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, devicesRepositoryProvider);
  }

  /**
   * Builds the view model from instances already in hand, skipping the providers, with arguments
   * in constructor order.
   */
  public static Issa4SettingsViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, FindTargetResourceUseCase findTargetResourceUseCase, ReadBatteryLevelUseCase readBatteryLevelUseCase, WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, OpenCloseRemoteControlUseCase openCloseRemoteControlUseCase, AllFunctionsOffUseCase allFunctionsOffUseCase, DevicesRepository devicesRepository) {
    return new Issa4SettingsViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, openCloseRemoteControlUseCase, allFunctionsOffUseCase, devicesRepository);
  }
}
