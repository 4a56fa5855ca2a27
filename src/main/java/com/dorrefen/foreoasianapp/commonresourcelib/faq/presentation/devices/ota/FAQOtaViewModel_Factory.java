/*
 * Produces FAQOtaViewModel objects from eleven providers. They cover the OTA file lookup, the OTA
 * repository, permission and Bluetooth checks, an Android Context, OTA record logging, device
 * monitoring, the devices repository, two connection use cases and CommonEventDisposeUtils. create
 * keeps the providers. get resolves them all in constructor order and passes the values to
 * newInstance, the only caller of the constructor here. Every get call returns a fresh ViewModel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.GetDeviceOtaFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FAQOtaViewModel_Factory implements Factory<FAQOtaViewModel> {
  private final Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  /**
   * The Context is supplied like any other dependency. Which Context the ViewModel receives is set
   * by whoever binds this provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * OtaConnectDevicesUseCase and ConnectDevicesUseCase both come from global.domain.usecases and
   * fill adjacent constructor slots, the ninth and tenth. They are different types, so they cannot
   * be swapped by accident.
   */
  private final Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider;

  /**
   * This ConnectDevicesUseCase is the global.domain.usecases class, not the faq.domain.usecases
   * class of the same name that FindMyDeviceViewModel_Factory injects.
   */
  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private FAQOtaViewModel_Factory(
      Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.getDeviceOtaFileUseCaseProvider = getDeviceOtaFileUseCaseProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.contextProvider = contextProvider;
    this.otaRecordLogUseCaseProvider = otaRecordLogUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.otaConnectDevicesUseCaseProvider = otaConnectDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  /**
   * Every call resolves all eleven providers again, in field order. An exception from any provider
   * ends the call without a ViewModel.
   */
  @Override
  public FAQOtaViewModel get() {
    return newInstance(getDeviceOtaFileUseCaseProvider.get(), otaRepositoryProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), contextProvider.get(), otaRecordLogUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), devicesRepositoryProvider.get(), otaConnectDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * The only route to the private constructor. Providers are stored without null checks, so a
   * missing one shows up as an exception in get.
   */
  public static FAQOtaViewModel_Factory create(
      Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FAQOtaViewModel_Factory(getDeviceOtaFileUseCaseProvider, otaRepositoryProvider, checkPermissionsGrantedUseCaseProvider, observeBluetoothStateUseCaseProvider, contextProvider, otaRecordLogUseCaseProvider, devicesMonitorUseCaseProvider, devicesRepositoryProvider, otaConnectDevicesUseCaseProvider, connectDevicesUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Takes the eleven dependencies already resolved, in the order of the FAQOtaViewModel
   * constructor, for callers that bypass the providers.
   */
  public static FAQOtaViewModel newInstance(GetDeviceOtaFileUseCase getDeviceOtaFileUseCase,
      OtaRepository otaRepository, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase,
      ObserveBluetoothStateUseCase observeBluetoothStateUseCase, Context context,
      OtaRecordLogUseCase otaRecordLogUseCase, DevicesMonitorUseCase devicesMonitorUseCase,
      DevicesRepository devicesRepository, OtaConnectDevicesUseCase otaConnectDevicesUseCase,
      ConnectDevicesUseCase connectDevicesUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new FAQOtaViewModel(getDeviceOtaFileUseCase, otaRepository, checkPermissionsGrantedUseCase, observeBluetoothStateUseCase, context, otaRecordLogUseCase, devicesMonitorUseCase, devicesRepository, otaConnectDevicesUseCase, connectDevicesUseCase, commonEventDisposeUtils);
  }
}
