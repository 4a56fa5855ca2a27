/*
 * Builds LedHairbrushProSettingsViewModel objects for Dagger from eight providers: device
 * monitoring, target-resource lookup, battery reading, two kinds of Bluetooth command writing, the
 * devices repository, the GetNorverexListUseCase and the event dispose helper. create() wraps the
 * providers into a factory without querying any of them. Each get() asks every provider for one
 * value and passes them to newInstance, which calls the constructor, so every call builds a new
 * view model. Whether the dependencies are shared between view models is decided by the providers'
 * scoping, not by this class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode;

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

public final class LedHairbrushProSettingsViewModel_Factory implements Factory<LedHairbrushProSettingsViewModel> {
  /**
   * The eight provider fields match the constructor parameters one to one. They are queried again
   * on every get(), so the factory itself never keeps a view model.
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
   * Private, so instances come only from create(). It just stores the providers and calls none of
   * them, so no dependency is built until get() runs.
   */
  private LedHairbrushProSettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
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
   * Arguments are evaluated left to right in constructor order. If a provider throws, the later
   * providers are not asked and the constructor never runs.
   */
  @Override
  public LedHairbrushProSettingsViewModel get() {
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), devicesRepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Wraps the given providers without checking them. A null provider is only noticed later, as a
   * NullPointerException inside get().
   */
  public static LedHairbrushProSettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new LedHairbrushProSettingsViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * This is the only place that calls the constructor, and get() routes through it. A change to
   * the view model's parameters therefore needs matching edits here, in get(), in create() and in
   * the fields.
   */
  public static LedHairbrushProSettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase,
      FindTargetResourceUseCase findTargetResourceUseCase,
      ReadBatteryLevelUseCase readBatteryLevelUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      DevicesRepository devicesRepository, GetNorverexListUseCase getNorverexListUseCase,
      CommonEventDisposeUtils commonEventDisposeUtils) {
    return new LedHairbrushProSettingsViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, devicesRepository, getNorverexListUseCase, commonEventDisposeUtils);
  }
}
