/*
 * Creates BearFamilySettingsViewModel instances from seven javax.inject providers, one per view
 * model constructor parameter. Besides the devices monitor and the battery-level use cases, the
 * dependencies pair a get and a save use case for each of two motor-state variants. The
 * constructor and create only store the providers. get resolves all seven in constructor order and
 * passes them to newInstance, which invokes the view model constructor. Nothing other than the
 * providers is kept, so each get builds a new view model.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.settings;

import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearMiniMotorStateAndEmsLevelUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearMotorStateAndEMSLevelUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMiniMotorStateAndEmsLevelUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMotorStateAndEmsLevelUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Cannot change once built, since every field is final and is read only by get.
 */
public final class BearFamilySettingsViewModel_Factory implements Factory<BearFamilySettingsViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider;

  private final Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider;

  /**
   * This provider and the next supply the two read use cases, and the two after them supply the
   * matching save use cases; all four are passed to the view model in this order.
   */
  private final Provider<GetBearMotorStateAndEMSLevelUseCase> getBearMotorStateAndEMSLevelUseCaseProvider;

  private final Provider<GetBearMiniMotorStateAndEmsLevelUseCase> getBearMiniMotorStateAndEmsLevelUseCaseProvider;

  private final Provider<SaveBearMotorStateAndEmsLevelUseCase> saveBearMotorStateAndEmsLevelUseCaseProvider;

  private final Provider<SaveBearMiniMotorStateAndEmsLevelUseCase> saveBearMiniMotorStateAndEmsLevelUseCaseProvider;

  public BearFamilySettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider,
      Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider,
      Provider<GetBearMotorStateAndEMSLevelUseCase> getBearMotorStateAndEMSLevelUseCaseProvider,
      Provider<GetBearMiniMotorStateAndEmsLevelUseCase> getBearMiniMotorStateAndEmsLevelUseCaseProvider,
      Provider<SaveBearMotorStateAndEmsLevelUseCase> saveBearMotorStateAndEmsLevelUseCaseProvider,
      Provider<SaveBearMiniMotorStateAndEmsLevelUseCase> saveBearMiniMotorStateAndEmsLevelUseCaseProvider) {
    // Only stores the providers: none is invoked or null-checked, so a null provider fails only
    // when get is called.
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getBearFamilyBatteryLevelUseCaseProvider = getBearFamilyBatteryLevelUseCaseProvider;
    this.stopBearFamilyBatteryLevelNotificationsUseCaseProvider = stopBearFamilyBatteryLevelNotificationsUseCaseProvider;
    this.getBearMotorStateAndEMSLevelUseCaseProvider = getBearMotorStateAndEMSLevelUseCaseProvider;
    this.getBearMiniMotorStateAndEmsLevelUseCaseProvider = getBearMiniMotorStateAndEmsLevelUseCaseProvider;
    this.saveBearMotorStateAndEmsLevelUseCaseProvider = saveBearMotorStateAndEmsLevelUseCaseProvider;
    this.saveBearMiniMotorStateAndEmsLevelUseCaseProvider = saveBearMiniMotorStateAndEmsLevelUseCaseProvider;
  }

  @Override
  public BearFamilySettingsViewModel get() {
    // Resolves seven providers per call, left to right in constructor-parameter order. A provider
    // that throws stops the call before any view model exists, and since nothing is cached, the
    // next call resolves all seven again.
    return newInstance(devicesMonitorUseCaseProvider.get(), getBearFamilyBatteryLevelUseCaseProvider.get(), stopBearFamilyBatteryLevelNotificationsUseCaseProvider.get(), getBearMotorStateAndEMSLevelUseCaseProvider.get(), getBearMiniMotorStateAndEmsLevelUseCaseProvider.get(), saveBearMotorStateAndEmsLevelUseCaseProvider.get(), saveBearMiniMotorStateAndEmsLevelUseCaseProvider.get());
  }

  /**
   * Static entry point with the same seven parameters as the constructor; it adds no validation.
   */
  public static BearFamilySettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider,
      Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider,
      Provider<GetBearMotorStateAndEMSLevelUseCase> getBearMotorStateAndEMSLevelUseCaseProvider,
      Provider<GetBearMiniMotorStateAndEmsLevelUseCase> getBearMiniMotorStateAndEmsLevelUseCaseProvider,
      Provider<SaveBearMotorStateAndEmsLevelUseCase> saveBearMotorStateAndEmsLevelUseCaseProvider,
      Provider<SaveBearMiniMotorStateAndEmsLevelUseCase> saveBearMiniMotorStateAndEmsLevelUseCaseProvider) {
    return new BearFamilySettingsViewModel_Factory(devicesMonitorUseCaseProvider, getBearFamilyBatteryLevelUseCaseProvider, stopBearFamilyBatteryLevelNotificationsUseCaseProvider, getBearMotorStateAndEMSLevelUseCaseProvider, getBearMiniMotorStateAndEmsLevelUseCaseProvider, saveBearMotorStateAndEmsLevelUseCaseProvider, saveBearMiniMotorStateAndEmsLevelUseCaseProvider);
  }

  /**
   * Calls the view model constructor directly with resolved dependencies, for callers that already
   * hold them. The standard-motor get and save use cases come before the mini ones, and this order
   * must track the view model constructor.
   */
  public static BearFamilySettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase,
      GetBearFamilyBatteryLevelUseCase getBearFamilyBatteryLevelUseCase,
      StopBearFamilyBatteryLevelNotificationsUseCase stopBearFamilyBatteryLevelNotificationsUseCase,
      GetBearMotorStateAndEMSLevelUseCase getBearMotorStateAndEMSLevelUseCase,
      GetBearMiniMotorStateAndEmsLevelUseCase getBearMiniMotorStateAndEmsLevelUseCase,
      SaveBearMotorStateAndEmsLevelUseCase saveBearMotorStateAndEmsLevelUseCase,
      SaveBearMiniMotorStateAndEmsLevelUseCase saveBearMiniMotorStateAndEmsLevelUseCase) {
    return new BearFamilySettingsViewModel(devicesMonitorUseCase, getBearFamilyBatteryLevelUseCase, stopBearFamilyBatteryLevelNotificationsUseCase, getBearMotorStateAndEMSLevelUseCase, getBearMiniMotorStateAndEmsLevelUseCase, saveBearMotorStateAndEmsLevelUseCase, saveBearMiniMotorStateAndEmsLevelUseCase);
  }
}
