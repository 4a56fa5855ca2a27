/*
 * Assembles FindDeviceViewModel for Dagger from eight dependencies: clearing and observing scanned
 * devices, Bluetooth state, scanning, connecting, the FqcHotfix use case, a devices repository and
 * a permission check. The scan, connect and FqcHotfix use cases and the repository come from the
 * commonresourcelib package, and the rest come from the app's domain.usecases package. The
 * constructor or create stores the eight providers. get() resolves them in declaration order, and
 * newInstance passes the results straight into the ViewModel constructor, producing a new
 * ViewModel each time.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.finddevice;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ScanDevicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindDeviceViewModel_Factory implements Factory<FindDeviceViewModel> {
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  private final Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider;

  private final Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

  /**
   * Typed against the commonresourcelib DevicesRepository. Generic Provider types must match
   * exactly, so a provider of the app-level DevicesRepository would not be accepted here.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  public FindDeviceViewModel_Factory(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider,
      Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.scanDevicesUseCaseProvider = scanDevicesUseCaseProvider;
    this.observeScannedDevicesUseCaseProvider = observeScannedDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.fqcHotfixUseCaseProvider = fqcHotfixUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
  }

  @Override
  public FindDeviceViewModel get() {
    // All eight providers are queried in field order on every call before the ViewModel
    // constructor runs. An exception from any one of them stops construction, and no partial
    // ViewModel is returned.
    return newInstance(clearScannedDevicesUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), scanDevicesUseCaseProvider.get(), observeScannedDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), fqcHotfixUseCaseProvider.get(), devicesRepositoryProvider.get(), checkPermissionsGrantedUseCaseProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor. All eight types are
   * distinct, so a misordered call fails to compile.
   */
  public static FindDeviceViewModel_Factory create(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider,
      Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    return new FindDeviceViewModel_Factory(clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, scanDevicesUseCaseProvider, observeScannedDevicesUseCaseProvider, connectDevicesUseCaseProvider, fqcHotfixUseCaseProvider, devicesRepositoryProvider, checkPermissionsGrantedUseCaseProvider);
  }

  /**
   * Accepts resolved dependencies directly, so the ViewModel can be built without any Provider.
   * The repository parameter corresponds to devicesRepositoryProvider.
   */
  public static FindDeviceViewModel newInstance(ClearScannedDevicesUseCase clearScannedDevicesUseCase,
      ObserveBluetoothStateUseCase observeBluetoothStateUseCase, ScanDevicesUseCase scanDevicesUseCase, ObserveScannedDevicesUseCase observeScannedDevicesUseCase,
      ConnectDevicesUseCase connectDevicesUseCase, FqcHotfixUseCase fqcHotfixUseCase, DevicesRepository repository,
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase) {
    return new FindDeviceViewModel(clearScannedDevicesUseCase, observeBluetoothStateUseCase, scanDevicesUseCase, observeScannedDevicesUseCase, connectDevicesUseCase, fqcHotfixUseCase, repository, checkPermissionsGrantedUseCase);
  }
}
