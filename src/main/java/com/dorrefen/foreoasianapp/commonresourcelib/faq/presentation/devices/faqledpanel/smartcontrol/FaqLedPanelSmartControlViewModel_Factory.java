/*
 * Builds FaqLedPanelSmartControlViewModel instances for Dagger from eleven dependency providers.
 * create() stores the providers in a factory, and each get() pulls one value from every provider,
 * in the view model constructor's parameter order, then passes them to newInstance(), which
 * constructs the view model. The providers are the only state the factory keeps, so sharing of use
 * cases between view models is decided by each provider's binding, not here. The layout matches
 * the settings view model factory in this document, with three more dependencies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol;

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
 * Creates a new FaqLedPanelSmartControlViewModel on each get().
 */
public final class FaqLedPanelSmartControlViewModel_Factory implements Factory<FaqLedPanelSmartControlViewModel> {
  /**
   * Every provider field is held unread until get(). No dependency is resolved when the factory is
   * created, only when a view model is requested.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  /**
   * This provider and the next two, for OpenCloseRemoteControlUseCase and AllFunctionsOffUseCase,
   * are the dependencies this factory has beyond the settings factory. In every parameter list
   * they sit between writeBluetoothCommandUseCase and devicesRepository, and that position must
   * match the view model constructor.
   */
  private final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  private final Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so instances come only from create(). The providers are stored as given without null
   * checks, so a null provider surfaces as a NullPointerException on the first get(), not here.
   */
  private FaqLedPanelSmartControlViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.readBatteryLevelUseCaseProvider = readBatteryLevelUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.openCloseRemoteControlUseCaseProvider = openCloseRemoteControlUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FaqLedPanelSmartControlViewModel get() {
    // The eleven providers are called left to right in the order written. If one throws, the
    // exception reaches the caller and no view model exists, but the providers before it have
    // already been invoked. Each parameter type is distinct, so a misordered argument is a compile
    // error rather than a silently swapped dependency.
    return newInstance(devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), readBatteryLevelUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get(), requestPermissionUseCaseProvider.get(), openCloseRemoteControlUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get(), devicesRepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Replaces the private constructor as the way to get a factory. It resolves none of the
   * providers, so calling it has no effect on the dependencies themselves.
   */
  public static FaqLedPanelSmartControlViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider, Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider, Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FaqLedPanelSmartControlViewModel_Factory(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, devicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds the view model straight from eleven ready dependencies, with no providers involved.
   * get() delegates here, so a change to the constructor call needs to be made in just this one
   * place.
   */
  public static FaqLedPanelSmartControlViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, FindTargetResourceUseCase findTargetResourceUseCase, ReadBatteryLevelUseCase readBatteryLevelUseCase, WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase, RequestPermissionUseCase requestPermissionUseCase, OpenCloseRemoteControlUseCase openCloseRemoteControlUseCase, AllFunctionsOffUseCase allFunctionsOffUseCase, DevicesRepository devicesRepository, GetNorverexListUseCase getNorverexListUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new FaqLedPanelSmartControlViewModel(devicesMonitorUseCase, findTargetResourceUseCase, readBatteryLevelUseCase, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase, requestPermissionUseCase, openCloseRemoteControlUseCase, allFunctionsOffUseCase, devicesRepository, getNorverexListUseCase, commonEventDisposeUtils);
  }
}
