/*
 * Builds FindMyDeviceViewModel for Dagger from eleven providers: eight use cases and three
 * repositories. create() wraps the providers in a factory without reading them. get() reads all
 * eleven on each call and passes them to newInstance(), which alone calls the view model's
 * constructor. Adding or removing a dependency means changing the fields, the private constructor,
 * create(), get() and newInstance() together, keeping one order in all of them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new FindMyDeviceViewModel on each get().
 */
public final class FindMyDeviceViewModel_Factory implements Factory<FindMyDeviceViewModel> {
  /**
   * Fields hold providers, not instances, so each view model receives what a provider returns at
   * the time get() runs.
   */
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider;

  private final Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceUseCaseProvider;

  /**
   * The devices, content and OTA repositories sit among the use cases in this order, and their
   * positions must match the view model's constructor.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  /**
   * Last in every parameter list, so a new dependency appended after it must also be appended in
   * get(), create() and newInstance().
   */
  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * Private; create() is the only way in. Assignments are one-to-one in parameter order with no
   * null checks, so a null provider only fails later, inside get().
   */
  private FindMyDeviceViewModel_Factory(Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider, Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider, Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider, Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider, Provider<OtaRepository> otaRepositoryProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.startFindMyDeviceUseCaseProvider = startFindMyDeviceUseCaseProvider;
    this.stopFindMyDeviceUseCaseProvider = stopFindMyDeviceUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
  }

  @Override
  public FindMyDeviceViewModel get() {
    // Eleven provider reads per call, in the same order as newInstance()'s parameters; if any
    // provider throws, no view model is built and the exception reaches the caller.
    return newInstance(clearScannedDevicesUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), startFindMyDeviceUseCaseProvider.get(), stopFindMyDeviceUseCaseProvider.get(), devicesRepositoryProvider.get(), contentRepositoryProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get(), otaRepositoryProvider.get(), allFunctionsOffUseCaseProvider.get());
  }

  /**
   * Only wraps the given providers, so no dependency is created until get().
   */
  public static FindMyDeviceViewModel_Factory create(Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider, Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider, Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider, Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider, Provider<OtaRepository> otaRepositoryProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    return new FindMyDeviceViewModel_Factory(clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, connectDevicesUseCaseProvider, startFindMyDeviceUseCaseProvider, stopFindMyDeviceUseCaseProvider, devicesRepositoryProvider, contentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, otaRepositoryProvider, allFunctionsOffUseCaseProvider);
  }

  /**
   * Builds a view model from instances already in hand, bypassing the providers; the argument
   * order mirrors the view model's constructor.
   */
  public static FindMyDeviceViewModel newInstance(ClearScannedDevicesUseCase clearScannedDevicesUseCase, ObserveBluetoothStateUseCase observeBluetoothStateUseCase, ConnectDevicesUseCase connectDevicesUseCase, StartFindMyDeviceActionUseCase startFindMyDeviceUseCase, StopFindMyDeviceActionUseCase stopFindMyDeviceUseCase, DevicesRepository devicesRepository, ContentRepository contentRepository, PostUsageLogUseCase postUsageLogUseCase, ReadUsageLogUseCase readUsageLogUseCase, OtaRepository otaRepository, AllFunctionsOffUseCase allFunctionsOffUseCase) {
    return new FindMyDeviceViewModel(clearScannedDevicesUseCase, observeBluetoothStateUseCase, connectDevicesUseCase, startFindMyDeviceUseCase, stopFindMyDeviceUseCase, devicesRepository, contentRepository, postUsageLogUseCase, readUsageLogUseCase, otaRepository, allFunctionsOffUseCase);
  }
}
