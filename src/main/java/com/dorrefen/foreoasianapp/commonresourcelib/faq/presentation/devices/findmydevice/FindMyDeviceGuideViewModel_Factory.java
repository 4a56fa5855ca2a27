/*
 * Builds FindMyDeviceGuideViewModel instances for Dagger from four providers, one per constructor
 * argument. create stores the providers once. Each get call asks every provider for a value and
 * passes the four results to newInstance, which calls the constructor. No instance is cached here,
 * so whether two ViewModels share a use case depends on how the supplied providers are scoped.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindMyDeviceGuideViewModel_Factory implements Factory<FindMyDeviceGuideViewModel> {
  /**
   * All four provider fields are final and set once by the private constructor, and they are read
   * only in get, so a factory always draws from the same four sources.
   */
  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  private final Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider;

  private FindMyDeviceGuideViewModel_Factory(
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider) {
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.startFindMyDeviceUseCaseProvider = startFindMyDeviceUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order. If a
   * provider throws, the build stops and no ViewModel is returned.
   */
  @Override
  public FindMyDeviceGuideViewModel get() {
    return newInstance(checkPermissionsGrantedUseCaseProvider.get(), clearScannedDevicesUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), startFindMyDeviceUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory. The providers are stored
   * unchecked, so a null one fails only when get runs.
   */
  public static FindMyDeviceGuideViewModel_Factory create(
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider) {
    return new FindMyDeviceGuideViewModel_Factory(checkPermissionsGrantedUseCaseProvider, clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, startFindMyDeviceUseCaseProvider);
  }

  /**
   * Lets code that already holds the use cases build the ViewModel without providers. The argument
   * order matches the FindMyDeviceGuideViewModel constructor, and nothing here checks for null.
   */
  public static FindMyDeviceGuideViewModel newInstance(
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase,
      ClearScannedDevicesUseCase clearScannedDevicesUseCase,
      ObserveBluetoothStateUseCase observeBluetoothStateUseCase,
      StartFindMyDeviceActionUseCase startFindMyDeviceUseCase) {
    return new FindMyDeviceGuideViewModel(checkPermissionsGrantedUseCase, clearScannedDevicesUseCase, observeBluetoothStateUseCase, startFindMyDeviceUseCase);
  }
}
