/*
 * Builds Issa4SmartControlViewModel instances for Dagger from nine dependency providers. A caller
 * gets the factory through the static create method, which stores the providers. Each later get
 * call resolves every provider once and passes the nine results, in a fixed order, to newInstance,
 * which calls the view model constructor. The providers are the only state the factory keeps. No
 * member injection happens after construction, so the constructor arguments are the whole of the
 * view model's setup here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so a graph can ask it for a view model through get without
 * knowing the constructor's parameters.
 */
public final class Issa4SmartControlViewModel_Factory implements Factory<Issa4SmartControlViewModel> {
  /**
   * The nine provider fields are final and set once in the constructor. They are asked for values
   * only inside get, so no dependency is resolved until a view model is requested.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  private final Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Private, so instances come only from create. No argument is checked, so a null provider shows
   * up as a NullPointerException only when get dereferences it.
   */
  private Issa4SmartControlViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.openCloseRemoteControlUseCaseProvider = openCloseRemoteControlUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  /**
   * Returns a new view model on each call rather than caching one. Whether the dependencies inside
   * are shared between calls depends on how each provider is scoped.
   */
  @Override
  public Issa4SmartControlViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order, from the devices monitor use case to the devices repository. If one throws, the later
    // ones are not called and no view model is built.
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), requestPermissionUseCaseProvider.get(), openCloseRemoteControlUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get(), devicesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers without resolving any of them.
   */
  public static Issa4SmartControlViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new Issa4SmartControlViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, devicesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the nine dependencies build the view model without providers.
   * get also routes through here, so construction happens in one place.
   */
  public static Issa4SmartControlViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase,
      FindTargetResourceUseCase findTargetResourceUseCase,
      ReadBatteryLevelUseCase readBatteryLevelUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      RequestPermissionUseCase requestPermissionUseCase,
      OpenCloseRemoteControlUseCase openCloseRemoteControlUseCase,
      AllFunctionsOffUseCase allFunctionsOffUseCase, DevicesRepository devicesRepository) {
    return new Issa4SmartControlViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, requestPermissionUseCase, openCloseRemoteControlUseCase, allFunctionsOffUseCase, devicesRepository);
  }
}
