/*
 * Builds GlobalFaqSmartControlViewModel objects for a Dagger component from seven use-case
 * providers, one for each constructor argument. A caller first gets a factory from create, which
 * only stores the providers. Each later get() draws one value from every provider and passes them
 * to newInstance, which runs the view model constructor. The factory's only state is the seven
 * final provider references, so get() can be called any number of times in any order once create
 * has returned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol;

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
 * Creates a new GlobalFaqSmartControlViewModel on each get().
 */
public final class GlobalFaqSmartControlViewModel_Factory implements Factory<GlobalFaqSmartControlViewModel> {
  /**
   * The seven provider fields are set once in the constructor and are only read in get(). None is
   * checked for null, so a null provider passed to create goes unnoticed until the first get()
   * throws a NullPointerException.
   */
  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  private final Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory. It copies references and calls no
   * provider, so building the factory resolves no use case.
   */
  private GlobalFaqSmartControlViewModel_Factory(Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.openCloseRemoteControlUseCaseProvider = openCloseRemoteControlUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, from
   * find-target to all-functions-off. If one throws, the later ones are not asked and no view
   * model is built. For example, two get() calls make fourteen provider calls and return two
   * distinct view models. Whether they share use cases depends on the providers.
   */
  @Override
  public GlobalFaqSmartControlViewModel get() {
    return newInstance(findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), requestPermissionUseCaseProvider.get(), openCloseRemoteControlUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get());
  }

  /**
   * Wraps the providers without calling them, so every dependency stays unresolved until get()
   * runs.
   */
  public static GlobalFaqSmartControlViewModel_Factory create(Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    return new GlobalFaqSmartControlViewModel_Factory(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, devicesMonitorUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, bypassing the providers. All
   * seven parameter types differ, so swapping two arguments fails to compile instead of miswiring
   * the view model.
   */
  public static GlobalFaqSmartControlViewModel newInstance(FindTargetResourceUseCase findTargetResourceUseCase, ReadBatteryLevelUseCase readBatteryLevelUseCase, DevicesMonitorUseCase devicesMonitorUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, RequestPermissionUseCase requestPermissionUseCase, OpenCloseRemoteControlUseCase openCloseRemoteControlUseCase, AllFunctionsOffUseCase allFunctionsOffUseCase) {
    return new GlobalFaqSmartControlViewModel(findTargetResourceUseCase, readBatteryLevelUseCase, devicesMonitorUseCase, writeBluetoothCommandUseCase, requestPermissionUseCase, openCloseRemoteControlUseCase, allFunctionsOffUseCase);
  }
}
