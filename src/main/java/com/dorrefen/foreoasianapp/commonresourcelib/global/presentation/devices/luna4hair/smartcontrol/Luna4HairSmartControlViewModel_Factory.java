/*
 * Builds Luna4HairSmartControlViewModel instances for Dagger from seven use-case providers. create
 * wraps the providers in a factory. get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor with those values in the same fixed order.
 * The factory keeps only the providers it was given and holds no view model between calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() call yields a new view model, because newInstance always calls the constructor, so
 * repeated calls return distinct objects.
 */
public final class Luna4HairSmartControlViewModel_Factory implements Factory<Luna4HairSmartControlViewModel> {
  /**
   * Every provider field is final and set once in the constructor, so what get() passes on depends
   * only on what these providers return at call time.
   */
  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  private final Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * Private, so factories are obtained only through create. No argument is checked here, so a null
   * provider is noticed only when get() calls it and throws NullPointerException.
   */
  private Luna4HairSmartControlViewModel_Factory(
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.openCloseRemoteControlUseCaseProvider = openCloseRemoteControlUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
  }

  @Override
  public Luna4HairSmartControlViewModel get() {
    // Java evaluates the seven provider get() calls left to right, and their order matches the
    // parameter order of newInstance and the view model constructor. Keep all three in step when
    // adding or moving a dependency. If any provider throws, construction stops before a view
    // model exists.
    return newInstance(findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), requestPermissionUseCaseProvider.get(), openCloseRemoteControlUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get());
  }

  /**
   * The static way to obtain the factory: the providers are stored as given and none is read until
   * get().
   */
  public static Luna4HairSmartControlViewModel_Factory create(
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    return new Luna4HairSmartControlViewModel_Factory(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, devicesMonitorUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider);
  }

  /**
   * Builds a view model from use cases that are already resolved, without touching any provider.
   * get() relies on it, and because it is public and static it can also be called with use cases
   * obtained elsewhere.
   */
  public static Luna4HairSmartControlViewModel newInstance(
      FindTargetResourceUseCase findTargetResourceUseCase,
      ReadBatteryLevelUseCase readBatteryLevelUseCase, DevicesMonitorUseCase devicesMonitorUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      RequestPermissionUseCase requestPermissionUseCase,
      OpenCloseRemoteControlUseCase openCloseRemoteControlUseCase,
      AllFunctionsOffUseCase allFunctionsOffUseCase) {
    return new Luna4HairSmartControlViewModel(findTargetResourceUseCase, readBatteryLevelUseCase, devicesMonitorUseCase, writeBluetoothCommandUseCase, requestPermissionUseCase, openCloseRemoteControlUseCase, allFunctionsOffUseCase);
  }
}
