/*
 * Builds GlobalFindDeviceViewModel as a dagger Factory from eleven providers, one per constructor
 * parameter. create wraps the providers in a factory. Each get() asks all eleven providers for a
 * value and hands the values to newInstance, which calls the view model's constructor. Apart from
 * the providers, which are final and set once, the factory holds no state, so one instance can
 * serve any number of get() calls and always produces a separate view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ScanDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalFindDeviceViewModel on each get().
 */
public final class GlobalFindDeviceViewModel_Factory implements Factory<GlobalFindDeviceViewModel> {
  /**
   * The Context is injected like the other dependencies; which Context it is depends on the
   * binding that supplies this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  private final Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider;

  private final Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<GlobalApiRepository> globalApiRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are only stored here,
   * and none of them is called yet.
   */
  private GlobalFindDeviceViewModel_Factory(Provider<Context> contextProvider, Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider, Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider, Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider, Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<GlobalApiRepository> globalApiRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.scanDevicesUseCaseProvider = scanDevicesUseCaseProvider;
    this.observeScannedDevicesUseCaseProvider = observeScannedDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.fqcHotfixUseCaseProvider = fqcHotfixUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.globalApiRepositoryProvider = globalApiRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalFindDeviceViewModel get() {
    // Each call asks every provider again, in the order of newInstance's parameters. Whether that
    // yields fresh or shared objects depends on how each provider is bound. If any provider
    // throws, the exception propagates and no view model is made.
    return newInstance(contextProvider.get(), clearScannedDevicesUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), scanDevicesUseCaseProvider.get(), observeScannedDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), fqcHotfixUseCaseProvider.get(), devicesRepositoryProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), globalApiRepositoryProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Takes the providers in constructor order. Every argument is passed by position, so the order
   * here, in the constructor, in get() and in newInstance must stay the same.
   */
  public static GlobalFindDeviceViewModel_Factory create(Provider<Context> contextProvider, Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider, Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider, Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider, Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<GlobalApiRepository> globalApiRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalFindDeviceViewModel_Factory(contextProvider, clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, scanDevicesUseCaseProvider, observeScannedDevicesUseCaseProvider, connectDevicesUseCaseProvider, fqcHotfixUseCaseProvider, devicesRepositoryProvider, checkPermissionsGrantedUseCaseProvider, globalApiRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Static, so callers that already hold the eleven dependencies can build the view model without
   * providers. get() delegates here, so construction happens in one place.
   */
  public static GlobalFindDeviceViewModel newInstance(Context context, ClearScannedDevicesUseCase clearScannedDevicesUseCase, ObserveBluetoothStateUseCase observeBluetoothStateUseCase, ScanDevicesUseCase scanDevicesUseCase, ObserveScannedDevicesUseCase observeScannedDevicesUseCase, ConnectDevicesUseCase connectDevicesUseCase, FqcHotfixUseCase fqcHotfixUseCase, DevicesRepository devicesRepository, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase, GlobalApiRepository globalApiRepository, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GlobalFindDeviceViewModel(context, clearScannedDevicesUseCase, observeBluetoothStateUseCase, scanDevicesUseCase, observeScannedDevicesUseCase, connectDevicesUseCase, fqcHotfixUseCase, devicesRepository, checkPermissionsGrantedUseCase, globalApiRepository, commonEventDisposeUtils);
  }
}
