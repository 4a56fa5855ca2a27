/*
 * Builds Luna5SmartControlViewModel objects for Dagger from nine providers of use cases, a devices
 * repository and a CommonEventDisposeUtils. A factory is made through create, which only stores
 * the providers. Each later get call asks every provider for a value and passes the nine values to
 * newInstance, which runs the view model constructor. newInstance can also be called directly with
 * ready objects, skipping the providers. The provider fields are final and set once, so a factory
 * can be asked for view models any number of times.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a view model through get. The class is
 * final and its constructor is private, so outside code obtains a factory only through create.
 */
public final class Luna5SmartControlViewModel_Factory implements Factory<Luna5SmartControlViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get. A provider is
   * queried again on every get call, so whether two view models share a dependency depends on how
   * that provider is bound, not on this class.
   */
  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Stores the providers as given and calls none of them, so no dependency is resolved until get
   * runs.
   */
  private Luna5SmartControlViewModel_Factory(
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.openCloseRemoteControlUseCaseProvider = openCloseRemoteControlUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public Luna5SmartControlViewModel get() {
    // Resolves the providers left to right in constructor-parameter order and hands the results
    // straight to newInstance. Each call yields a separate view model: calling get twice gives two
    // objects whose repository fields may or may not be the same object, depending on the
    // provider. If any provider throws, no view model is built and the exception propagates to the
    // caller.
    return newInstance(findTargetResourceUseCaseProvider.get(), devicesRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), openCloseRemoteControlUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Wraps the nine providers in a new factory. The arguments are stored by position, so their
   * order must match the private constructor's.
   */
  public static Luna5SmartControlViewModel_Factory create(
      Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Luna5SmartControlViewModel_Factory(findTargetResourceUseCaseProvider, devicesRepositoryProvider, devicesMonitorUseCaseProvider, readBatteryLevelUseCaseProvider, writeBluetoothCommandUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Constructs the view model from already resolved values with no provider lookups. The arguments
   * go to the view model constructor in the same order as they arrive.
   */
  public static Luna5SmartControlViewModel newInstance(FindTargetResourceUseCase findTargetResourceUseCase,
      DevicesRepository devicesRepository, DevicesMonitorUseCase devicesMonitorUseCase,
      ReadBatteryLevelUseCase readBatteryLevelUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      OpenCloseRemoteControlUseCase openCloseRemoteControlUseCase,
      AllFunctionsOffUseCase allFunctionsOffUseCase, GetNorverexListUseCase getNorverexListUseCase,
      CommonEventDisposeUtils commonEventDisposeUtils) {
    return new Luna5SmartControlViewModel(findTargetResourceUseCase, devicesRepository, devicesMonitorUseCase, readBatteryLevelUseCase, writeBluetoothCommandUseCase, openCloseRemoteControlUseCase, allFunctionsOffUseCase, getNorverexListUseCase, commonEventDisposeUtils);
  }
}
