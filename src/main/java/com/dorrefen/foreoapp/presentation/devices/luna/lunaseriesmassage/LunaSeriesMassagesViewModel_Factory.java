/*
 * Builds LunaSeriesMassagesViewModel instances for dependency injection by holding one Provider
 * for each of the view model's eight constructor dependencies. Nothing is resolved until get()
 * runs. Each get() call then asks every provider for a value and hands all eight to newInstance,
 * which calls the view model constructor. create is a static route to the same factory, and
 * newInstance also serves callers that already hold resolved values.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.lunaseriesmassage;

import com.dorrefen.foreoapp.domain.repository.BearRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences the listed warning categories for the whole class; this has no effect on runtime
 * behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LunaSeriesMassagesViewModel_Factory implements Factory<LunaSeriesMassagesViewModel> {
  // Each field stores a provider rather than a value, so whether a dependency is shared or rebuilt
  // on each get() depends on the provider passed in, not on this class.
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private final Provider<BearRepository> bearRepositoryProvider;

  // Stores the providers without calling them or checking them for null. A null provider only
  // fails later, with a NullPointerException inside get().
  public LunaSeriesMassagesViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<BearRepository> bearRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.resetDefaultBleStateLuna3PlusUseCaseProvider = resetDefaultBleStateLuna3PlusUseCaseProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
    this.bearRepositoryProvider = bearRepositoryProvider;
  }

  @Override
  public LunaSeriesMassagesViewModel get() {
    // Java evaluates arguments left to right, so the device monitor provider is called first and
    // the bear repository provider last. If any provider throws, get() propagates the exception
    // and no view model is built.
    return newInstance(devicesMonitorUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), luna3RepositoryProvider.get(), resetDefaultBleStateLuna3PlusUseCaseProvider.get(), luna3PlusRepositoryProvider.get(), bearRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the same providers in the same order; callers can
  // wire the factory without naming the constructor.
  public static LunaSeriesMassagesViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<BearRepository> bearRepositoryProvider) {
    return new LunaSeriesMassagesViewModel_Factory(devicesMonitorUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, checkPermissionsGrantedUseCaseProvider, luna3RepositoryProvider, resetDefaultBleStateLuna3PlusUseCaseProvider, luna3PlusRepositoryProvider, bearRepositoryProvider);
  }

  // Builds the view model from values that are already resolved, bypassing providers entirely.
  // Because get() routes through here, any change to the view model's constructor parameters means
  // updating this signature, the provider fields, the constructor and create together.
  public static LunaSeriesMassagesViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase,
      GetLuna3FamilyBatteryLevelNotification getLuna3FamilyBatteryLevelNotification,
      StopLuna3FamilyBatteryLevelNotification stopLuna3FamilyBatteryLevelNotification,
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase, Luna3Repository luna3Repository,
      ResetDefaultBleStateLuna3PlusUseCase resetDefaultBleStateLuna3PlusUseCase,
      Luna3PlusRepository luna3PlusRepository, BearRepository bearRepository) {
    // Passes each argument straight through in declared order, without validating or transforming
    // it.
    return new LunaSeriesMassagesViewModel(devicesMonitorUseCase, getLuna3FamilyBatteryLevelNotification, stopLuna3FamilyBatteryLevelNotification, checkPermissionsGrantedUseCase, luna3Repository, resetDefaultBleStateLuna3PlusUseCase, luna3PlusRepository, bearRepository);
  }
}
