/*
 * Builds Issa4BabySettingsViewModel objects for Dagger from seven dependency providers. The static
 * create method wraps the providers in a factory, and each get() call asks every provider for one
 * value, in declaration order, then hands the seven results to newInstance, which calls the view
 * model constructor. The providers sit in final fields that are never reassigned, so one factory
 * can be shared and called again and again. Whether the dependencies it passes are new or reused
 * objects depends on how each provider is bound, not on this class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new Issa4BabySettingsViewModel on each get().
 */
public final class Issa4BabySettingsViewModel_Factory implements Factory<Issa4BabySettingsViewModel> {
  /**
   * The provider fields are set once in the constructor and read only in get(). None is checked
   * for null, so a null provider fails with a NullPointerException on the first get().
   */
  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * Private, so create is the only way code outside this class gets a factory. The parameter order
   * here matches both create and newInstance.
   */
  private Issa4BabySettingsViewModel_Factory(Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
  }

  @Override
  public Issa4BabySettingsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in this fixed
    // order. If one throws, the later ones are not called and no view model is built.
    return newInstance(writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), devicesRepositoryProvider.get(), findTargetResourceUseCaseProvider.get(), devicesMonitorUseCaseProvider.get());
  }

  /**
   * Does no validation and calls no provider. The providers are first used when get() runs.
   */
  public static Issa4BabySettingsViewModel_Factory create(Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    return new Issa4BabySettingsViewModel_Factory(writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, allFunctionsOffUseCaseProvider, readBatteryLevelUseCaseProvider, devicesRepositoryProvider, findTargetResourceUseCaseProvider, devicesMonitorUseCaseProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the view model without providers.
   * Every parameter has a distinct type, so a misordered argument fails to compile instead of
   * reaching the wrong constructor slot.
   */
  public static Issa4BabySettingsViewModel newInstance(WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, AllFunctionsOffUseCase allFunctionsOffUseCase, ReadBatteryLevelUseCase readBatteryLevelUseCase, DevicesRepository devicesRepository, FindTargetResourceUseCase findTargetResourceUseCase, DevicesMonitorUseCase devicesMonitorUseCase) {
    return new Issa4BabySettingsViewModel(writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, allFunctionsOffUseCase, readBatteryLevelUseCase, devicesRepository, findTargetResourceUseCase, devicesMonitorUseCase);
  }
}
