/*
 * Produces GlobalMassagesViewModel objects from ten providers: six non-repository dependencies and
 * four repositories. create stores the providers, and each get resolves all ten and forwards the
 * values to newInstance, which runs the view model constructor. The factory caches nothing itself;
 * any sharing between view models is decided by the providers. Field, parameter and argument order
 * are identical across the class, so the values line up with the constructor's parameters. Unlike
 * the Telink treatment factory, no Context is passed to this view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalMassagesViewModel on each get().
 */
public final class GlobalMassagesViewModel_Factory implements Factory<GlobalMassagesViewModel> {
  /**
   * First dependency in every argument list of this class. It is resolved before the
   * battery-notification providers on each get.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  /**
   * The four repository providers are distinct types placed at fixed positions in the constructor
   * call. Luna3Repository is fifth, Luna3PlusRepository seventh, BearRepository ninth and
   * Luna4Repository tenth.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private final Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider;

  private final Provider<BearRepository> bearRepositoryProvider;

  private final Provider<Luna4Repository> luna4RepositoryProvider;

  /**
   * Private and side-effect free: it only keeps the providers, so no dependency is resolved until
   * get is called.
   */
  private GlobalMassagesViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider, Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider, Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider, Provider<BearRepository> bearRepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.resetDefaultBleStateLuna3PlusUseCaseProvider = resetDefaultBleStateLuna3PlusUseCaseProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
    this.luna3PlusRemoteControlUseCaseProvider = luna3PlusRemoteControlUseCaseProvider;
    this.bearRepositoryProvider = bearRepositoryProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  /**
   * Asks each provider exactly once per call, in declaration order. For example, if the fifth
   * provider (Luna3Repository) throws, providers one to four have already been called and six to
   * ten are not. No GlobalMassagesViewModel is created in that case.
   */
  @Override
  public GlobalMassagesViewModel get() {
    return newInstance(devicesMonitorUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), luna3RepositoryProvider.get(), resetDefaultBleStateLuna3PlusUseCaseProvider.get(), luna3PlusRepositoryProvider.get(), luna3PlusRemoteControlUseCaseProvider.get(), bearRepositoryProvider.get(), luna4RepositoryProvider.get());
  }

  /**
   * The only public way to get a factory. Because Provider type arguments are invariant and all
   * ten differ, a provider passed in the wrong position is rejected at compile time.
   */
  public static GlobalMassagesViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider, Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider, Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider, Provider<BearRepository> bearRepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider) {
    return new GlobalMassagesViewModel_Factory(devicesMonitorUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, checkPermissionsGrantedUseCaseProvider, luna3RepositoryProvider, resetDefaultBleStateLuna3PlusUseCaseProvider, luna3PlusRepositoryProvider, luna3PlusRemoteControlUseCaseProvider, bearRepositoryProvider, luna4RepositoryProvider);
  }

  /**
   * Takes already-resolved values and calls the constructor directly, skipping the providers; get
   * goes through here too.
   */
  public static GlobalMassagesViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, GetLuna3FamilyBatteryLevelNotification getLuna3FamilyBatteryLevelNotification, StopLuna3FamilyBatteryLevelNotification stopLuna3FamilyBatteryLevelNotification, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase, Luna3Repository luna3Repository, ResetDefaultBleStateLuna3PlusUseCase resetDefaultBleStateLuna3PlusUseCase, Luna3PlusRepository luna3PlusRepository, Luna3PlusRemoteControlUseCase luna3PlusRemoteControlUseCase, BearRepository bearRepository, Luna4Repository luna4Repository) {
    return new GlobalMassagesViewModel(devicesMonitorUseCase, getLuna3FamilyBatteryLevelNotification, stopLuna3FamilyBatteryLevelNotification, checkPermissionsGrantedUseCase, luna3Repository, resetDefaultBleStateLuna3PlusUseCase, luna3PlusRepository, luna3PlusRemoteControlUseCase, bearRepository, luna4Repository);
  }
}
