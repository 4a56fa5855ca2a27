/*
 * Supplies GlobalBearFamilySettingsViewModel instances to the Dagger graph from five providers:
 * device monitoring, battery level reading, stopping battery notifications, and reading and saving
 * the motor state and EMS level. The path is create, then get(), then newInstance, then the
 * constructor. Each get() call resolves every provider once and passes the results straight to the
 * constructor, with no further setup after construction. Apart from the provider references fixed
 * at construction, the factory holds no state, so one factory can serve any number of get() calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyMotorStateAndEMSLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveBearFamilyMotorStateAndEmsLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field is final and set once in the constructor, so the providers a factory uses cannot
 * change after create returns.
 */
public final class GlobalBearFamilySettingsViewModel_Factory implements Factory<GlobalBearFamilySettingsViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider;

  private final Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider;

  private final Provider<GetBearFamilyMotorStateAndEMSLevelUseCase> getBearFamilyMotorStateAndEMSLevelUseCaseProvider;

  private final Provider<SaveBearFamilyMotorStateAndEmsLevelUseCase> saveBearFamilyMotorStateAndEmsLevelUseCaseProvider;

  /**
   * Kept private so callers go through create; the providers are stored as given, and none is
   * resolved until get() runs.
   */
  private GlobalBearFamilySettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider,
      Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider,
      Provider<GetBearFamilyMotorStateAndEMSLevelUseCase> getBearFamilyMotorStateAndEMSLevelUseCaseProvider,
      Provider<SaveBearFamilyMotorStateAndEmsLevelUseCase> saveBearFamilyMotorStateAndEmsLevelUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getBearFamilyBatteryLevelUseCaseProvider = getBearFamilyBatteryLevelUseCaseProvider;
    this.stopBearFamilyBatteryLevelNotificationsUseCaseProvider = stopBearFamilyBatteryLevelNotificationsUseCaseProvider;
    this.getBearFamilyMotorStateAndEMSLevelUseCaseProvider = getBearFamilyMotorStateAndEMSLevelUseCaseProvider;
    this.saveBearFamilyMotorStateAndEmsLevelUseCaseProvider = saveBearFamilyMotorStateAndEmsLevelUseCaseProvider;
  }

  @Override
  public GlobalBearFamilySettingsViewModel get() {
    // Resolves the five providers left to right, in the order the view-model constructor declares
    // its parameters. A provider that throws aborts the call before any view model is built, and
    // the providers resolved earlier in that call are not rolled back.
    return newInstance(devicesMonitorUseCaseProvider.get(), getBearFamilyBatteryLevelUseCaseProvider.get(), stopBearFamilyBatteryLevelNotificationsUseCaseProvider.get(), getBearFamilyMotorStateAndEMSLevelUseCaseProvider.get(), saveBearFamilyMotorStateAndEmsLevelUseCaseProvider.get());
  }

  /**
   * The only way to obtain a factory from outside this class. Argument order matters because all
   * five parameters are providers of distinct types, and the call here passes them positionally to
   * the private constructor.
   */
  public static GlobalBearFamilySettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider,
      Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider,
      Provider<GetBearFamilyMotorStateAndEMSLevelUseCase> getBearFamilyMotorStateAndEMSLevelUseCaseProvider,
      Provider<SaveBearFamilyMotorStateAndEmsLevelUseCase> saveBearFamilyMotorStateAndEmsLevelUseCaseProvider) {
    return new GlobalBearFamilySettingsViewModel_Factory(devicesMonitorUseCaseProvider, getBearFamilyBatteryLevelUseCaseProvider, stopBearFamilyBatteryLevelNotificationsUseCaseProvider, getBearFamilyMotorStateAndEMSLevelUseCaseProvider, saveBearFamilyMotorStateAndEmsLevelUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a view model without a provider.
   * Like get(), it sets nothing after construction, because this view model has no member
   * injection step in this factory.
   */
  public static GlobalBearFamilySettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase,
      GetBearFamilyBatteryLevelUseCase getBearFamilyBatteryLevelUseCase,
      StopBearFamilyBatteryLevelNotificationsUseCase stopBearFamilyBatteryLevelNotificationsUseCase,
      GetBearFamilyMotorStateAndEMSLevelUseCase getBearFamilyMotorStateAndEMSLevelUseCase,
      SaveBearFamilyMotorStateAndEmsLevelUseCase saveBearFamilyMotorStateAndEmsLevelUseCase) {
    return new GlobalBearFamilySettingsViewModel(devicesMonitorUseCase, getBearFamilyBatteryLevelUseCase, stopBearFamilyBatteryLevelNotificationsUseCase, getBearFamilyMotorStateAndEMSLevelUseCase, saveBearFamilyMotorStateAndEmsLevelUseCase);
  }
}
