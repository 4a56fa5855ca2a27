/*
 * Builds MassagesViewModel instances for Dagger from nine injected providers covering device
 * monitoring, battery-level notifications, permission checks, a BLE state reset, remote control
 * and four repositories. The constructor, or the static create, only stores the providers. Each
 * get() asks every provider for a value and passes the results to newInstance, which calls the
 * view model constructor. newInstance can also be called directly by code that already holds
 * resolved dependencies. The providers are final fields set once, so the factory keeps no state
 * between calls, and each get() yields a separate view model.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.massage;

import com.dorrefen.foreoapp.domain.repository.BearRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injection graph can obtain a MassagesViewModel through get();
 * one factory instance can serve every request because nothing changes after construction.
 */
public final class MassagesViewModel_Factory implements Factory<MassagesViewModel> {
  /**
   * Each of the nine fields holds a provider rather than a resolved dependency, so resolution is
   * deferred until get() runs and is repeated on every call.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private final Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider;

  private final Provider<BearRepository> bearRepositoryProvider;

  /**
   * Stores the providers as given, without null checks; a null provider only surfaces as a
   * NullPointerException when get() first calls it.
   */
  public MassagesViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider,
      Provider<BearRepository> bearRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.resetDefaultBleStateLuna3PlusUseCaseProvider = resetDefaultBleStateLuna3PlusUseCaseProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
    this.luna3PlusRemoteControlUseCaseProvider = luna3PlusRemoteControlUseCaseProvider;
    this.bearRepositoryProvider = bearRepositoryProvider;
  }

  @Override
  public MassagesViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order; if one
    // throws, the later ones are not called and no view model is built. Whether two get() calls
    // receive the same dependency object depends on how each provider was bound, not on this
    // method.
    return newInstance(devicesMonitorUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), luna3RepositoryProvider.get(), resetDefaultBleStateLuna3PlusUseCaseProvider.get(), luna3PlusRepositoryProvider.get(), luna3PlusRemoteControlUseCaseProvider.get(), bearRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order; it
   * does no caching, so two calls give two independent factories.
   */
  public static MassagesViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider,
      Provider<BearRepository> bearRepositoryProvider) {
    return new MassagesViewModel_Factory(devicesMonitorUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, checkPermissionsGrantedUseCaseProvider, luna3RepositoryProvider, resetDefaultBleStateLuna3PlusUseCaseProvider, luna3PlusRepositoryProvider, luna3PlusRemoteControlUseCaseProvider, bearRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers; get() also
   * goes through here, so both paths construct the object the same way.
   */
  public static MassagesViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      GetLuna3FamilyBatteryLevelNotification getLuna3FamilyBatteryLevelNotification,
      StopLuna3FamilyBatteryLevelNotification stopLuna3FamilyBatteryLevelNotification,
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase,
      Luna3Repository luna3Repository,
      ResetDefaultBleStateLuna3PlusUseCase resetDefaultBleStateLuna3PlusUseCase,
      Luna3PlusRepository luna3PlusRepository,
      Luna3PlusRemoteControlUseCase luna3PlusRemoteControlUseCase,
      BearRepository bearRepository) {
    // Arguments are passed by position in the order received, so any reordering here has to be
    // matched in get() and in the view model constructor.
    return new MassagesViewModel(devicesMonitorUseCase, getLuna3FamilyBatteryLevelNotification, stopLuna3FamilyBatteryLevelNotification, checkPermissionsGrantedUseCase, luna3Repository, resetDefaultBleStateLuna3PlusUseCase, luna3PlusRepository, luna3PlusRemoteControlUseCase, bearRepository);
  }
}
