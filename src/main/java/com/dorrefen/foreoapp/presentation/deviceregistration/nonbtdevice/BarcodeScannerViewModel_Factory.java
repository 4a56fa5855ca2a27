/*
 * Creates BarcodeScannerViewModel objects for Dagger from four dependencies: a permission check, a
 * use case that gets information about non-Bluetooth devices, the FqcHotfix use case and the
 * commonresourcelib DevicesRepository. Providers are stored at construction and resolved only when
 * get() runs. newInstance then calls the ViewModel constructor with the four values in the same
 * order.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerViewModel_Factory implements Factory<BarcodeScannerViewModel> {
  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider;

  private final Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

  /**
   * Same repository type as the FindDeviceViewModel factory's provider, so both ViewModels can be
   * given one binding.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  public BarcodeScannerViewModel_Factory(
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider,
      Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.getNonBluetoothDeviceInfoUseCaseProvider = getNonBluetoothDeviceInfoUseCaseProvider;
    this.fqcHotfixUseCaseProvider = fqcHotfixUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public BarcodeScannerViewModel get() {
    // Every call queries all four providers anew and builds a separate ViewModel. Nothing is kept
    // between calls.
    return newInstance(checkPermissionsGrantedUseCaseProvider.get(), getNonBluetoothDeviceInfoUseCaseProvider.get(), fqcHotfixUseCaseProvider.get(), devicesRepositoryProvider.get());
  }

  public static BarcodeScannerViewModel_Factory create(
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider,
      Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new BarcodeScannerViewModel_Factory(checkPermissionsGrantedUseCaseProvider, getNonBluetoothDeviceInfoUseCaseProvider, fqcHotfixUseCaseProvider, devicesRepositoryProvider);
  }

  /**
   * Parameter order matches the fields. Because the four types are distinct, reordering the
   * arguments is a compile error rather than a silent swap.
   */
  public static BarcodeScannerViewModel newInstance(CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase,
      GetNonBluetoothDeviceInfoUseCase getNonBluetoothDeviceInfoUseCase, FqcHotfixUseCase fqcHotfixUseCase,
      DevicesRepository repository) {
    return new BarcodeScannerViewModel(checkPermissionsGrantedUseCase, getNonBluetoothDeviceInfoUseCase, fqcHotfixUseCase, repository);
  }
}
