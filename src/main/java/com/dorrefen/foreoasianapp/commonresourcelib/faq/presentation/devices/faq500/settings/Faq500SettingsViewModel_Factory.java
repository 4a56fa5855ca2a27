/*
 * Supplies Faq500SettingsViewModel instances to a Dagger component. It uses the same eight
 * dependency types, in the same order, as the FAQ400 and FAQ411 settings factories. create wraps
 * one provider per dependency. Each get() draws a value from all eight and forwards them to
 * newInstance, which calls the view model constructor. Nothing but the final provider references
 * is stored, so get() can be called repeatedly once the factory exists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new Faq500SettingsViewModel on each get().
 */
public final class Faq500SettingsViewModel_Factory implements Factory<Faq500SettingsViewModel> {
  /**
   * All eight provider fields are final and assigned only once, in the constructor. A null
   * provider is accepted by create and only throws a NullPointerException when get() reaches it.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private and used only by create. It copies eight references and triggers no provider, so no
   * dependency is produced yet.
   */
  private Faq500SettingsViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  /**
   * The providers are queried left to right in field order, the device monitor first and
   * CommonEventDisposeUtils last. The first exception ends the sequence without building a view
   * model. Four get() calls make thirty-two provider calls and return four separate view models.
   * Whether those share dependency instances is decided by the providers.
   */
  @Override
  public Faq500SettingsViewModel get() {
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), devicesRepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Creates a factory that keeps the eight providers unresolved until get().
   */
  public static Faq500SettingsViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Faq500SettingsViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Constructs the view model straight from eight dependencies the caller supplies. Because no two
   * parameter types match, a wrong argument order is rejected at compile time.
   */
  public static Faq500SettingsViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, FindTargetResourceUseCase findTargetResourceUseCase, ReadBatteryLevelUseCase readBatteryLevelUseCase, WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, DevicesRepository devicesRepository, GetNorverexListUseCase getNorverexListUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new Faq500SettingsViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, devicesRepository, getNorverexListUseCase, commonEventDisposeUtils);
  }
}
