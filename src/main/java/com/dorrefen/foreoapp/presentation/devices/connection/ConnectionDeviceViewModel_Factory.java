/*
 * Builds a ConnectionDeviceViewModel from four dependencies: clearing of scanned devices, device
 * connection, the devices repository and reading of the usage log. Providers are stored at
 * construction. get resolves all four and hands them to newInstance, which calls the view model
 * constructor; the factory keeps no other state.
 */
package com.dorrefen.foreoapp.presentation.devices.connection;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.ReadUsageLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Registered with Dagger as the source of ConnectionDeviceViewModel; its four final provider
 * fields are fixed once it is built.
 */
public final class ConnectionDeviceViewModel_Factory implements Factory<ConnectionDeviceViewModel> {
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  public ConnectionDeviceViewModel_Factory(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
  }

  /**
   * Every call gives a new view model. The four providers are resolved left to right, and if one
   * throws, the later ones are not asked and nothing is returned.
   */
  @Override
  public ConnectionDeviceViewModel get() {
    return newInstance(clearScannedDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), devicesRepositoryProvider.get(), readUsageLogUseCaseProvider.get());
  }

  /**
   * Same result as calling the constructor, with the providers in the same order.
   */
  public static ConnectionDeviceViewModel_Factory create(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    return new ConnectionDeviceViewModel_Factory(clearScannedDevicesUseCaseProvider, connectDevicesUseCaseProvider, devicesRepositoryProvider, readUsageLogUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely; callers holding concrete objects can build the view model
   * here, and the arguments keep the constructor's order.
   */
  public static ConnectionDeviceViewModel newInstance(
      ClearScannedDevicesUseCase clearScannedDevicesUseCase,
      ConnectDevicesUseCase connectDevicesUseCase, DevicesRepository devicesRepository,
      ReadUsageLogUseCase readUsageLogUseCase) {
    return new ConnectionDeviceViewModel(clearScannedDevicesUseCase, connectDevicesUseCase, devicesRepository, readUsageLogUseCase);
  }
}
