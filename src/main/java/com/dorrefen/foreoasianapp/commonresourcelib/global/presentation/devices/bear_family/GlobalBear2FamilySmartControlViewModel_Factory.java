/*
 * Builds GlobalBear2FamilySmartControlViewModel instances for Dagger from six providers, four for
 * use cases and two for repositories. create wraps the providers in a factory whose constructor is
 * private. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the view model's constructor. Unlike the register device factory, no member
 * injection follows construction, so the constructor arguments are everything this factory sets.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalBear2FamilySmartControlViewModel_Factory implements Factory<GlobalBear2FamilySmartControlViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider;

  private final Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider;

  private final Provider<Bear2Repository> bear2RepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  /**
   * Keeps the providers unresolved, so no dependency is created until get() runs.
   */
  private GlobalBear2FamilySmartControlViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider,
      Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider,
      Provider<Bear2Repository> bear2RepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getBatteryLevelUseCaseProvider = getBatteryLevelUseCaseProvider;
    this.stopBatteryLevelNotificationsUseCaseProvider = stopBatteryLevelNotificationsUseCaseProvider;
    this.bear2RepositoryProvider = bear2RepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
  }

  @Override
  public GlobalBear2FamilySmartControlViewModel get() {
    // Provider order here must match the constructor's parameter order; since all six types
    // differ, a mismatch fails to compile rather than mixing up dependencies. Each call builds a
    // new view model.
    return newInstance(devicesMonitorUseCaseProvider.get(), getBatteryLevelUseCaseProvider.get(), stopBatteryLevelNotificationsUseCaseProvider.get(), bear2RepositoryProvider.get(), devicesRepositoryProvider.get(), checkPermissionsGrantedUseCaseProvider.get());
  }

  /**
   * Public entry point for obtaining the factory; its parameters follow the same order as the
   * constructor and newInstance.
   */
  public static GlobalBear2FamilySmartControlViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider,
      Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider,
      Provider<Bear2Repository> bear2RepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    return new GlobalBear2FamilySmartControlViewModel_Factory(devicesMonitorUseCaseProvider, getBatteryLevelUseCaseProvider, stopBatteryLevelNotificationsUseCaseProvider, bear2RepositoryProvider, devicesRepositoryProvider, checkPermissionsGrantedUseCaseProvider);
  }

  /**
   * Constructs the view model from values already in hand, without using any provider, so code can
   * build one without going through get().
   */
  public static GlobalBear2FamilySmartControlViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase, GetBatteryLevelUseCase getBatteryLevelUseCase,
      StopBatteryLevelNotificationsUseCase stopBatteryLevelNotificationsUseCase,
      Bear2Repository bear2Repository, DevicesRepository devicesRepository,
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase) {
    return new GlobalBear2FamilySmartControlViewModel(devicesMonitorUseCase, getBatteryLevelUseCase, stopBatteryLevelNotificationsUseCase, bear2Repository, devicesRepository, checkPermissionsGrantedUseCase);
  }
}
