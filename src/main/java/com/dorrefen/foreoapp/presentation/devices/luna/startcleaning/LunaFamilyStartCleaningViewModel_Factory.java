/*
 * Builds LunaFamilyStartCleaningViewModel instances from eighteen use-case providers, covering
 * device monitoring, battery notifications, cleansing data, start/stop/reset of cleansing,
 * permission checks, temperature change and remote control. The providers are captured once,
 * through the constructor or the static create method, and are only asked for values when get is
 * called. Each get call resolves every provider in a fixed order and hands the results to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made use cases, bypassing the providers entirely.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.startcleaning;

import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StartFoFoCleansingUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StopFoFoCleansingUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3UseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.StartLuna3CleansingUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.StartLuna3PlusCleansingUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.StartSmartCleansingUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.StopSmart2CleansingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * passed anywhere a Provider of the view model is expected. It keeps no state besides the eighteen
 * final provider references, so repeated get calls share those providers but create a new view
 * model on every call.
 */
public final class LunaFamilyStartCleaningViewModel_Factory implements Factory<LunaFamilyStartCleaningViewModel> {
  /**
   * Each field holds a provider rather than a resolved use case, so no use case is created or
   * looked up until get runs. Whether two get calls receive the same use-case object depends
   * entirely on what the provider returns, not on anything in this class.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider;

  /**
   * Typed as GetLuna3CleansingDataUseCase although the name says Luna3Family. Because every one of
   * the eighteen provider types is distinct, arguments are matched by type, and a reordering
   * mistake across constructor, create or newInstance would fail to compile rather than silently
   * swap dependencies.
   */
  private final Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider;

  private final Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider;

  private final Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider;

  private final Provider<StartLuna3PlusCleansingUseCase> startLuna3PlusCleansingUseCaseProvider;

  private final Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider;

  private final Provider<StartLuna3CleansingUseCase> startLuna3CleansingUseCaseProvider;

  private final Provider<ResetDefaultBleStateLuna3UseCase> resetDefaultBleStateLuna3UseCaseProvider;

  private final Provider<StartFoFoCleansingUseCase> startFoFoCleansingUseCaseProvider;

  private final Provider<StartSmartCleansingUseCase> startSmartCleansingUseCaseProvider;

  private final Provider<StopFoFoCleansingUseCase> stopFoFoCleansingUseCaseProvider;

  private final Provider<StopSmart2CleansingUseCase> stopSmart2CleansingUseCaseProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider;

  private final Provider<LunaSmart2RemoteControlUseCase> lunaSmart2RemoteControlUseCaseProvider;

  /**
   * Stores the providers without calling them and without null checks. A null provider is
   * therefore accepted here and only surfaces as a NullPointerException on the first get call,
   * when its get method is invoked.
   */
  public LunaFamilyStartCleaningViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider,
      Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider,
      Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider,
      Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider,
      Provider<StartLuna3PlusCleansingUseCase> startLuna3PlusCleansingUseCaseProvider,
      Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider,
      Provider<StartLuna3CleansingUseCase> startLuna3CleansingUseCaseProvider,
      Provider<ResetDefaultBleStateLuna3UseCase> resetDefaultBleStateLuna3UseCaseProvider,
      Provider<StartFoFoCleansingUseCase> startFoFoCleansingUseCaseProvider,
      Provider<StartSmartCleansingUseCase> startSmartCleansingUseCaseProvider,
      Provider<StopFoFoCleansingUseCase> stopFoFoCleansingUseCaseProvider,
      Provider<StopSmart2CleansingUseCase> stopSmart2CleansingUseCaseProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider,
      Provider<LunaSmart2RemoteControlUseCase> lunaSmart2RemoteControlUseCaseProvider) {
    // The assignments only copy references; the factory does not wrap, cache or validate the
    // providers, so any scoping or memoization must come from the provider objects themselves.
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    this.getLuna3PlusCleansingDataUseCaseProvider = getLuna3PlusCleansingDataUseCaseProvider;
    this.getLuna3FamilyCleansingDataUseCaseProvider = getLuna3FamilyCleansingDataUseCaseProvider;
    this.getLunaFofoCleansingDataUseCaseProvider = getLunaFofoCleansingDataUseCaseProvider;
    this.getLunaSmart2CleansingDataUseCaseProvider = getLunaSmart2CleansingDataUseCaseProvider;
    this.startLuna3PlusCleansingUseCaseProvider = startLuna3PlusCleansingUseCaseProvider;
    this.resetDefaultBleStateLuna3PlusUseCaseProvider = resetDefaultBleStateLuna3PlusUseCaseProvider;
    this.startLuna3CleansingUseCaseProvider = startLuna3CleansingUseCaseProvider;
    this.resetDefaultBleStateLuna3UseCaseProvider = resetDefaultBleStateLuna3UseCaseProvider;
    this.startFoFoCleansingUseCaseProvider = startFoFoCleansingUseCaseProvider;
    this.startSmartCleansingUseCaseProvider = startSmartCleansingUseCaseProvider;
    this.stopFoFoCleansingUseCaseProvider = stopFoFoCleansingUseCaseProvider;
    this.stopSmart2CleansingUseCaseProvider = stopSmart2CleansingUseCaseProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.changeLuna3PlusTemperatureUseCaseProvider = changeLuna3PlusTemperatureUseCaseProvider;
    this.lunaSmart2RemoteControlUseCaseProvider = lunaSmart2RemoteControlUseCaseProvider;
  }

  /**
   * Resolves all dependencies on demand and delegates construction to newInstance, so the argument
   * order used here must match the parameter order of newInstance exactly.
   */
  @Override
  public LunaFamilyStartCleaningViewModel get() {
    // Java evaluates these provider calls left to right, starting with
    // devicesMonitorUseCaseProvider and ending with lunaSmart2RemoteControlUseCaseProvider. If any
    // provider throws, the providers after it are never called and no view model is built. For
    // example, a failure in the eighth provider (startLuna3PlusCleansingUseCaseProvider) leaves
    // the first seven already resolved, while the remaining ten are never touched.
    return newInstance(devicesMonitorUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), getLuna3PlusCleansingDataUseCaseProvider.get(), getLuna3FamilyCleansingDataUseCaseProvider.get(), getLunaFofoCleansingDataUseCaseProvider.get(), getLunaSmart2CleansingDataUseCaseProvider.get(), startLuna3PlusCleansingUseCaseProvider.get(), resetDefaultBleStateLuna3PlusUseCaseProvider.get(), startLuna3CleansingUseCaseProvider.get(), resetDefaultBleStateLuna3UseCaseProvider.get(), startFoFoCleansingUseCaseProvider.get(), startSmartCleansingUseCaseProvider.get(), stopFoFoCleansingUseCaseProvider.get(), stopSmart2CleansingUseCaseProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), changeLuna3PlusTemperatureUseCaseProvider.get(), lunaSmart2RemoteControlUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same eighteen providers in
   * the same order. It adds no checks and no caching, so two create calls with identical providers
   * yield two independent factories that behave identically.
   */
  public static LunaFamilyStartCleaningViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider,
      Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider,
      Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider,
      Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider,
      Provider<StartLuna3PlusCleansingUseCase> startLuna3PlusCleansingUseCaseProvider,
      Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider,
      Provider<StartLuna3CleansingUseCase> startLuna3CleansingUseCaseProvider,
      Provider<ResetDefaultBleStateLuna3UseCase> resetDefaultBleStateLuna3UseCaseProvider,
      Provider<StartFoFoCleansingUseCase> startFoFoCleansingUseCaseProvider,
      Provider<StartSmartCleansingUseCase> startSmartCleansingUseCaseProvider,
      Provider<StopFoFoCleansingUseCase> stopFoFoCleansingUseCaseProvider,
      Provider<StopSmart2CleansingUseCase> stopSmart2CleansingUseCaseProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider,
      Provider<LunaSmart2RemoteControlUseCase> lunaSmart2RemoteControlUseCaseProvider) {
    // Forwards the arguments positionally to the constructor; because the parameter lists of
    // create and the constructor are the same, adding a dependency means extending both lists, the
    // fields, get, and newInstance together.
    return new LunaFamilyStartCleaningViewModel_Factory(devicesMonitorUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, getLuna3PlusCleansingDataUseCaseProvider, getLuna3FamilyCleansingDataUseCaseProvider, getLunaFofoCleansingDataUseCaseProvider, getLunaSmart2CleansingDataUseCaseProvider, startLuna3PlusCleansingUseCaseProvider, resetDefaultBleStateLuna3PlusUseCaseProvider, startLuna3CleansingUseCaseProvider, resetDefaultBleStateLuna3UseCaseProvider, startFoFoCleansingUseCaseProvider, startSmartCleansingUseCaseProvider, stopFoFoCleansingUseCaseProvider, stopSmart2CleansingUseCaseProvider, checkPermissionsGrantedUseCaseProvider, changeLuna3PlusTemperatureUseCaseProvider, lunaSmart2RemoteControlUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases instead of providers, so it can build the view model without
   * any provider at all. It performs no checks of its own; any validation of nulls or combinations
   * of arguments is left to the view model constructor.
   */
  public static LunaFamilyStartCleaningViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      GetLuna3FamilyBatteryLevelNotification getLuna3FamilyBatteryLevelNotification,
      StopLuna3FamilyBatteryLevelNotification stopLuna3FamilyBatteryLevelNotification,
      GetLuna3PlusCleansingDataUseCase getLuna3PlusCleansingDataUseCase,
      GetLuna3CleansingDataUseCase getLuna3FamilyCleansingDataUseCase,
      GetLunaFofoCleansingDataUseCase getLunaFofoCleansingDataUseCase,
      GetLunaSmart2CleansingDataUseCase getLunaSmart2CleansingDataUseCase,
      StartLuna3PlusCleansingUseCase startLuna3PlusCleansingUseCase,
      ResetDefaultBleStateLuna3PlusUseCase resetDefaultBleStateLuna3PlusUseCase,
      StartLuna3CleansingUseCase startLuna3CleansingUseCase,
      ResetDefaultBleStateLuna3UseCase resetDefaultBleStateLuna3UseCase,
      StartFoFoCleansingUseCase startFoFoCleansingUseCase,
      StartSmartCleansingUseCase startSmartCleansingUseCase,
      StopFoFoCleansingUseCase stopFoFoCleansingUseCase,
      StopSmart2CleansingUseCase stopSmart2CleansingUseCase,
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase,
      ChangeLuna3PlusTemperatureUseCase changeLuna3PlusTemperatureUseCase,
      LunaSmart2RemoteControlUseCase lunaSmart2RemoteControlUseCase) {
    // Calls the constructor with new, so every invocation, whether from get or from direct
    // callers, returns a distinct view model object even when the same use-case instances are
    // passed in twice.
    return new LunaFamilyStartCleaningViewModel(devicesMonitorUseCase, getLuna3FamilyBatteryLevelNotification, stopLuna3FamilyBatteryLevelNotification, getLuna3PlusCleansingDataUseCase, getLuna3FamilyCleansingDataUseCase, getLunaFofoCleansingDataUseCase, getLunaSmart2CleansingDataUseCase, startLuna3PlusCleansingUseCase, resetDefaultBleStateLuna3PlusUseCase, startLuna3CleansingUseCase, resetDefaultBleStateLuna3UseCase, startFoFoCleansingUseCase, startSmartCleansingUseCase, stopFoFoCleansingUseCase, stopSmart2CleansingUseCase, checkPermissionsGrantedUseCase, changeLuna3PlusTemperatureUseCase, lunaSmart2RemoteControlUseCase);
  }
}
