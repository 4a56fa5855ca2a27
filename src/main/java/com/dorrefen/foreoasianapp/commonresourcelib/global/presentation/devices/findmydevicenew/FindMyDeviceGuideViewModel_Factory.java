/*
 * Builds FindMyDeviceGuideViewModel for Dagger from four providers, one for each constructor
 * dependency. create() only stores the providers, and nothing is fetched until get(). get() reads
 * each provider once per call and hands the results to newInstance(), the single place that calls
 * the view model's constructor, so the argument order there must match that constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new FindMyDeviceGuideViewModel on each get().
 */
public final class FindMyDeviceGuideViewModel_Factory implements Factory<FindMyDeviceGuideViewModel> {
  /**
   * Holds providers rather than values, so each get() uses whatever the provider returns at that
   * moment.
   */
  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  private final Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider;

  /**
   * Private, so instances come only from create(); a null provider is stored unchecked and only
   * fails with a NullPointerException on get().
   */
  private FindMyDeviceGuideViewModel_Factory(Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider, Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider, Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider) {
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.startFindMyDeviceUseCaseProvider = startFindMyDeviceUseCaseProvider;
  }

  @Override
  public FindMyDeviceGuideViewModel get() {
    // Each call builds a new view model from four provider reads in field order; whether the use
    // cases themselves are new depends on each provider.
    return newInstance(checkPermissionsGrantedUseCaseProvider.get(), clearScannedDevicesUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), startFindMyDeviceUseCaseProvider.get());
  }

  public static FindMyDeviceGuideViewModel_Factory create(Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider, Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider, Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider) {
    return new FindMyDeviceGuideViewModel_Factory(checkPermissionsGrantedUseCaseProvider, clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, startFindMyDeviceUseCaseProvider);
  }

  /**
   * Takes ready instances, so a caller that already holds the use cases can build the view model
   * without any provider.
   */
  public static FindMyDeviceGuideViewModel newInstance(CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase, ClearScannedDevicesUseCase clearScannedDevicesUseCase, ObserveBluetoothStateUseCase observeBluetoothStateUseCase, StartFindMyDeviceActionUseCase startFindMyDeviceUseCase) {
    return new FindMyDeviceGuideViewModel(checkPermissionsGrantedUseCase, clearScannedDevicesUseCase, observeBluetoothStateUseCase, startFindMyDeviceUseCase);
  }
}
