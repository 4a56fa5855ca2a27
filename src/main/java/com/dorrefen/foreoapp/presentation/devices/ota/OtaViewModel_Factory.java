/*
 * Supplies OtaViewModel instances built from ten dependencies, each held as a Provider. get
 * resolves every provider in the order the OtaViewModel constructor takes them and hands the
 * values to newInstance, so each call builds a new view model from whatever the providers return
 * at that moment. create wraps ten providers without resolving any of them. newInstance builds the
 * view model from values the caller already holds. The argument order in get, create and
 * newInstance must match the constructor's parameter order, because the values are passed through
 * by position.
 */
package com.dorrefen.foreoapp.presentation.devices.ota;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.OtaRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceOtaFileUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoapp.domain.usecases.OtaConnectDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.OtaRecordLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtaViewModel_Factory implements Factory<OtaViewModel> {
  /**
   * Each field holds a Provider rather than a value, so each dependency is looked up on every get
   * call, not once when the factory is made.
   */
  private final Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  /**
   * The Context goes to the constructor as its fifth argument, between the Bluetooth state use
   * case and the user repository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider;

  public OtaViewModel_Factory(Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider) {
    this.getDeviceOtaFileUseCaseProvider = getDeviceOtaFileUseCaseProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.otaRecordLogUseCaseProvider = otaRecordLogUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.otaConnectDevicesUseCaseProvider = otaConnectDevicesUseCaseProvider;
  }

  @Override
  public OtaViewModel get() {
    // Providers are resolved left to right, so the effects of one provider's get happen before the
    // next provider is asked. If any provider throws, no view model is built.
    return newInstance(getDeviceOtaFileUseCaseProvider.get(), otaRepositoryProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), contextProvider.get(), userRepositoryProvider.get(), otaRecordLogUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), devicesRepositoryProvider.get(), otaConnectDevicesUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get runs.
   */
  public static OtaViewModel_Factory create(Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider) {
    return new OtaViewModel_Factory(getDeviceOtaFileUseCaseProvider, otaRepositoryProvider, checkPermissionsGrantedUseCaseProvider, observeBluetoothStateUseCaseProvider, contextProvider, userRepositoryProvider, otaRecordLogUseCaseProvider, devicesMonitorUseCaseProvider, devicesRepositoryProvider, otaConnectDevicesUseCaseProvider);
  }

  /**
   * Bypasses the providers: the given values go to the OtaViewModel constructor unchanged and in
   * the same order.
   */
  public static OtaViewModel newInstance(GetDeviceOtaFileUseCase getDeviceOtaFileUseCase,
      OtaRepository otaRepository, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase,
      ObserveBluetoothStateUseCase observeBluetoothStateUseCase, Context context,
      UserRepository userRepository, OtaRecordLogUseCase otaRecordLogUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase, DevicesRepository devicesRepository,
      OtaConnectDevicesUseCase otaConnectDevicesUseCase) {
    return new OtaViewModel(getDeviceOtaFileUseCase, otaRepository, checkPermissionsGrantedUseCase, observeBluetoothStateUseCase, context, userRepository, otaRecordLogUseCase, devicesMonitorUseCase, devicesRepository, otaConnectDevicesUseCase);
  }
}
