/*
 * Builds GlobalOtaViewModel objects for Dagger from nine providers: OTA file, logging,
 * device-connection and permission use cases, OTA and devices repositories, a devices monitor, a
 * CommonEventDisposeUtils and an Android Context. create stores the providers unchanged. Every get
 * call resolves all nine in a fixed order and passes the results to newInstance, which runs the
 * view model constructor with them in that order. newInstance can be used on its own when the
 * dependencies are already resolved.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Final class implementing Dagger's Factory. Its only state is the nine final provider fields, so
 * one factory can safely serve repeated get calls.
 */
public final class GlobalOtaViewModel_Factory implements Factory<GlobalOtaViewModel> {
  private final Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  /**
   * The Context is supplied like every other dependency. Which Context the view model gets is
   * decided by the provider's binding, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  /**
   * Private, so create is the only entry point. It stores each provider in its field and calls
   * none of them.
   */
  private GlobalOtaViewModel_Factory(Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider, Provider<Context> contextProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    this.getDeviceOtaFileUseCaseProvider = getDeviceOtaFileUseCaseProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.contextProvider = contextProvider;
    this.otaRecordLogUseCaseProvider = otaRecordLogUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.otaConnectDevicesUseCaseProvider = otaConnectDevicesUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
  }

  @Override
  public GlobalOtaViewModel get() {
    // Resolves the providers in constructor-parameter order, from the OTA file use case to the
    // permission use case, then builds the view model through newInstance. Each call produces a
    // separate view model. If any provider throws, the providers after it are not queried and
    // nothing is returned.
    return newInstance(getDeviceOtaFileUseCaseProvider.get(), otaRepositoryProvider.get(), contextProvider.get(), otaRecordLogUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), devicesRepositoryProvider.get(), otaConnectDevicesUseCaseProvider.get(), commonEventDisposeUtilsProvider.get(), checkPermissionsGrantedUseCaseProvider.get());
  }

  /**
   * Passes the nine providers to the private constructor by position. Reordering arguments here
   * without changing the constructor would assign providers to the wrong fields wherever the types
   * allow it.
   */
  public static GlobalOtaViewModel_Factory create(
      Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider, Provider<Context> contextProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    return new GlobalOtaViewModel_Factory(getDeviceOtaFileUseCaseProvider, otaRepositoryProvider, contextProvider, otaRecordLogUseCaseProvider, devicesMonitorUseCaseProvider, devicesRepositoryProvider, otaConnectDevicesUseCaseProvider, commonEventDisposeUtilsProvider, checkPermissionsGrantedUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved values with no provider lookups. The nine
   * arguments are forwarded unchanged and in order to the GlobalOtaViewModel constructor.
   */
  public static GlobalOtaViewModel newInstance(GetDeviceOtaFileUseCase getDeviceOtaFileUseCase,
      OtaRepository otaRepository, Context context, OtaRecordLogUseCase otaRecordLogUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase, DevicesRepository devicesRepository,
      OtaConnectDevicesUseCase otaConnectDevicesUseCase,
      CommonEventDisposeUtils commonEventDisposeUtils,
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase) {
    return new GlobalOtaViewModel(getDeviceOtaFileUseCase, otaRepository, context, otaRecordLogUseCase, devicesMonitorUseCase, devicesRepository, otaConnectDevicesUseCase, commonEventDisposeUtils, checkPermissionsGrantedUseCase);
  }
}
