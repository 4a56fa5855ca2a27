/*
 * Builds GlobalConnectionDeviceViewModel objects for Dagger from five providers: scanned-device
 * clearing, device connection, the devices repository, usage-log reading and the OTA repository.
 * create captures the providers, get resolves each one and passes the results to newInstance, and
 * newInstance calls the constructor. No member injection follows construction, so the object get
 * returns is complete once the constructor finishes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalConnectionDeviceViewModel_Factory implements Factory<GlobalConnectionDeviceViewModel> {
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  /**
   * Kept private so that create is the only entry point. The constructor just stores references,
   * so any provider that fails does so later, inside get.
   */
  private GlobalConnectionDeviceViewModel_Factory(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider) {
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
  }

  @Override
  public GlobalConnectionDeviceViewModel get() {
    // The five providers are resolved left to right in constructor order, ending with the OTA
    // repository. Each call returns a new view model; whether the dependencies themselves are
    // shared depends on how each provider is bound.
    return newInstance(clearScannedDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), devicesRepositoryProvider.get(), readUsageLogUseCaseProvider.get(), otaRepositoryProvider.get());
  }

  public static GlobalConnectionDeviceViewModel_Factory create(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider) {
    return new GlobalConnectionDeviceViewModel_Factory(clearScannedDevicesUseCaseProvider, connectDevicesUseCaseProvider, devicesRepositoryProvider, readUsageLogUseCaseProvider, otaRepositoryProvider);
  }

  /**
   * The parameter order here must match the view model constructor, create and get. Because all
   * five types differ, a mismatch fails to compile rather than passing the wrong object.
   */
  public static GlobalConnectionDeviceViewModel newInstance(
      ClearScannedDevicesUseCase clearScannedDevicesUseCase,
      ConnectDevicesUseCase connectDevicesUseCase, DevicesRepository devicesRepository,
      ReadUsageLogUseCase readUsageLogUseCase, OtaRepository otaRepository) {
    return new GlobalConnectionDeviceViewModel(clearScannedDevicesUseCase, connectDevicesUseCase, devicesRepository, readUsageLogUseCase, otaRepository);
  }
}
