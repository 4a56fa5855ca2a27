/*
 * Builds RegisterDeviceViewModel instances for Dagger from eight injected Providers of use cases.
 * The constructor and the static create() only store the Providers. Each call to get() resolves
 * every Provider once, in field order, and hands the results to the static newInstance(), which
 * calls the ViewModel constructor. newInstance() can also be called directly with ready-made use
 * cases, skipping the Providers entirely. The argument order in all three paths has to stay
 * aligned with the RegisterDeviceViewModel constructor.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register;

import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetPurchaseSourcesUseCase;
import com.dorrefen.foreoapp.domain.usecases.RegisterAndActivateDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDeviceViewModel_Factory implements Factory<RegisterDeviceViewModel> {
  /**
   * Providers are kept rather than the use cases themselves, so no use case is obtained until
   * get() is called.
   */
  private final Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider;

  private final Provider<RegisterAndActivateDeviceUseCase> registerAndActivateDeviceUseCaseProvider;

  private final Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider;

  private final Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Stores the Providers without calling get() on any of them, so building the factory creates no
   * use cases and cannot fail on a missing dependency.
   */
  public RegisterDeviceViewModel_Factory(
      Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider,
      Provider<RegisterAndActivateDeviceUseCase> registerAndActivateDeviceUseCaseProvider,
      Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider,
      Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getPurchaseSourcesUseCaseProvider = getPurchaseSourcesUseCaseProvider;
    this.registerAndActivateDeviceUseCaseProvider = registerAndActivateDeviceUseCaseProvider;
    this.registerNonBluetoothDeviceProvider = registerNonBluetoothDeviceProvider;
    this.setSelectedDeviceUseCaseProvider = setSelectedDeviceUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Providers are resolved in field order; if
   * one throws, the later ones are not asked and no ViewModel is created. Because newInstance()
   * uses new, each call returns a distinct ViewModel, while whether the use cases themselves are
   * shared depends on the Providers.
   */
  @Override
  public RegisterDeviceViewModel get() {
    return newInstance(getPurchaseSourcesUseCaseProvider.get(), registerAndActivateDeviceUseCaseProvider.get(), registerNonBluetoothDeviceProvider.get(), setSelectedDeviceUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it only wraps the
   * Providers in a new factory and resolves none of them.
   */
  public static RegisterDeviceViewModel_Factory create(
      Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider,
      Provider<RegisterAndActivateDeviceUseCase> registerAndActivateDeviceUseCaseProvider,
      Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider,
      Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new RegisterDeviceViewModel_Factory(getPurchaseSourcesUseCaseProvider, registerAndActivateDeviceUseCaseProvider, registerNonBluetoothDeviceProvider, setSelectedDeviceUseCaseProvider, refreshDevicesUseCaseProvider, checkPermissionsGrantedUseCaseProvider, devicesMonitorUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * The second parameter is named registerDeviceUseCase but receives the
   * RegisterAndActivateDeviceUseCase; arguments are matched by position, not by name, both here
   * and in the ViewModel constructor.
   */
  public static RegisterDeviceViewModel newInstance(
      GetPurchaseSourcesUseCase getPurchaseSourcesUseCase,
      RegisterAndActivateDeviceUseCase registerDeviceUseCase,
      RegisterNonBluetoothDevice registerNonBluetoothDevice,
      SetSelectedDeviceUseCase setSelectedDeviceUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase,
      CheckPermissionsGrantedUseCase checkPermissionsGranted,
      DevicesMonitorUseCase devicesMonitorUseCase, GetUserUseCase getUserUseCase) {
    return new RegisterDeviceViewModel(getPurchaseSourcesUseCase, registerDeviceUseCase, registerNonBluetoothDevice, setSelectedDeviceUseCase, refreshDevicesUseCase, checkPermissionsGranted, devicesMonitorUseCase, getUserUseCase);
  }
}
