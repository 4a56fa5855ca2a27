/*
 * Creates TeethSmartControlViewModel instances from eleven providers. The first nine match
 * TeethDeviceSettingsViewModel_Factory in type and order; RequestPermissionUseCase and
 * OpenCloseRemoteControlUseCase come tenth and eleventh. create stores the providers, and each get
 * resolves all eleven in declaration order and hands them to newInstance, which runs the
 * constructor. The factory caches nothing, so sharing of dependencies between view models depends
 * only on the providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new TeethSmartControlViewModel on each get().
 */
public final class TeethSmartControlViewModel_Factory implements Factory<TeethSmartControlViewModel> {
  /**
   * First of eleven arguments. The field order from here through
   * openCloseRemoteControlUseCaseProvider is the constructor order, repeated in the factory
   * constructor, create, get and newInstance.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * One of the two dependencies that TeethDeviceSettingsViewModel_Factory does not have. It is
   * passed tenth, right after AllFunctionsOffUseCase.
   */
  private final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  /**
   * Final dependency: it is resolved last on each get and passed as the eleventh constructor
   * argument.
   */
  private final Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

  /**
   * Private; it only assigns the eleven providers, so nothing is resolved until get and create is
   * the only way to obtain a factory.
   */
  private TeethSmartControlViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.openCloseRemoteControlUseCaseProvider = openCloseRemoteControlUseCaseProvider;
  }

  /**
   * Asks each provider once per call, in argument order. If the tenth (RequestPermissionUseCase)
   * throws, the first nine values have already been obtained and discarded, the eleventh is never
   * requested, and no view model is returned. A null provider field raises NullPointerException;
   * resolved values are forwarded without null checks.
   */
  @Override
  public TeethSmartControlViewModel get() {
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), devicesRepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get(), allFunctionsOffUseCaseProvider.get(), requestPermissionUseCaseProvider.get(), openCloseRemoteControlUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers unresolved. Provider type arguments are all
   * distinct and invariant, so a provider in the wrong slot fails to compile.
   */
  public static TeethSmartControlViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider) {
    return new TeethSmartControlViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider, allFunctionsOffUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider);
  }

  /**
   * Builds the view model from concrete values and is what get delegates to. Adding or reordering
   * constructor parameters means changing this call together with the fields, the factory
   * constructor, create and get.
   */
  public static TeethSmartControlViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, FindTargetResourceUseCase findTargetResourceUseCase, ReadBatteryLevelUseCase readBatteryLevelUseCase, WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, DevicesRepository devicesRepository, GetNorverexListUseCase getNorverexListUseCase, CommonEventDisposeUtils commonEventDisposeUtils, AllFunctionsOffUseCase allFunctionsOffUseCase, RequestPermissionUseCase requestPermissionUseCase, OpenCloseRemoteControlUseCase openCloseRemoteControlUseCase) {
    return new TeethSmartControlViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, devicesRepository, getNorverexListUseCase, commonEventDisposeUtils, allFunctionsOffUseCase, requestPermissionUseCase, openCloseRemoteControlUseCase);
  }
}
