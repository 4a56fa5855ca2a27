/*
 * Builds GlobalKiwiFamilySmartControlViewModel objects for Dagger from six providers: device
 * monitoring, a battery level use case and its stop use case, two repositories and a permission
 * check. create stores the providers in final fields. Each get() asks every provider for one value
 * and passes the six results straight to newInstance, which invokes the view model constructor.
 * The fields never change after construction and the factory holds no other state, so it may be
 * called any number of times. Whether each call receives new or shared dependencies depends on how
 * each provider is bound.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalKiwiFamilySmartControlViewModel on each get().
 */
public final class GlobalKiwiFamilySmartControlViewModel_Factory implements Factory<GlobalKiwiFamilySmartControlViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider;

  private final Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider;

  private final Provider<KiwiRepository> kiwiRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  /**
   * Private constructor, so the static create method is the single outside entry point. Each
   * parameter is assigned to the field of the same name without copying or checking it.
   */
  private GlobalKiwiFamilySmartControlViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider, Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider, Provider<KiwiRepository> kiwiRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getBatteryLevelUseCaseProvider = getBatteryLevelUseCaseProvider;
    this.stopBatteryLevelNotificationsUseCaseProvider = stopBatteryLevelNotificationsUseCaseProvider;
    this.kiwiRepositoryProvider = kiwiRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
  }

  @Override
  public GlobalKiwiFamilySmartControlViewModel get() {
    // Evaluation runs left to right, so the providers are called in field order. An exception from
    // any provider stops get() before the later providers run and before the view model exists.
    return newInstance(devicesMonitorUseCaseProvider.get(), getBatteryLevelUseCaseProvider.get(), stopBatteryLevelNotificationsUseCaseProvider.get(), kiwiRepositoryProvider.get(), devicesRepositoryProvider.get(), checkPermissionsGrantedUseCaseProvider.get());
  }

  public static GlobalKiwiFamilySmartControlViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider, Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider, Provider<KiwiRepository> kiwiRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    return new GlobalKiwiFamilySmartControlViewModel_Factory(devicesMonitorUseCaseProvider, getBatteryLevelUseCaseProvider, stopBatteryLevelNotificationsUseCaseProvider, kiwiRepositoryProvider, devicesRepositoryProvider, checkPermissionsGrantedUseCaseProvider);
  }

  public static GlobalKiwiFamilySmartControlViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, GetBatteryLevelUseCase getBatteryLevelUseCase, StopBatteryLevelNotificationsUseCase stopBatteryLevelNotificationsUseCase, KiwiRepository kiwiRepository, DevicesRepository devicesRepository, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase) {
    // Each of the six parameters has its own type, so passing them in the wrong order is a compile
    // error rather than a silent swap. Values, including null, are forwarded unchanged.
    return new GlobalKiwiFamilySmartControlViewModel(devicesMonitorUseCase, getBatteryLevelUseCase, stopBatteryLevelNotificationsUseCase, kiwiRepository, devicesRepository, checkPermissionsGrantedUseCase);
  }
}
