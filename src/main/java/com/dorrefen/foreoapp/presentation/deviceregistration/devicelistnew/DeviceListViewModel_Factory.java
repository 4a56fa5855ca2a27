/*
 * Supplies DeviceListViewModel objects to Dagger. It holds four providers: three for use cases and
 * one for the DevicesRepository from the app's own domain.repository package. get() resolves all
 * four in field order and hands them to newInstance, which constructs a fresh ViewModel on every
 * call.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.devicelistnew;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListViewModel_Factory implements Factory<DeviceListViewModel> {
  private final Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider;

  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  /**
   * This is the com.dorrefen.foreoapp DevicesRepository, not the commonresourcelib type with the
   * same simple name that the find-device and barcode factories use.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  public DeviceListViewModel_Factory(
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.observeUsersDevicesUseCaseProvider = observeUsersDevicesUseCaseProvider;
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public DeviceListViewModel get() {
    // Each call queries all four providers again before construction. If any of them throws, no
    // ViewModel is built.
    return newInstance(observeUsersDevicesUseCaseProvider.get(), clearScannedDevicesUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), devicesRepositoryProvider.get());
  }

  public static DeviceListViewModel_Factory create(
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new DeviceListViewModel_Factory(observeUsersDevicesUseCaseProvider, clearScannedDevicesUseCaseProvider, refreshDevicesUseCaseProvider, devicesRepositoryProvider);
  }

  /**
   * The parameter named repository fills the devicesRepositoryProvider slot used in get().
   */
  public static DeviceListViewModel newInstance(ObserveUsersDevicesUseCase observeUsersDevicesUseCase,
      ClearScannedDevicesUseCase clearScannedDevicesUseCase, RefreshDevicesUseCase refreshDevicesUseCase, DevicesRepository repository) {
    return new DeviceListViewModel(observeUsersDevicesUseCase, clearScannedDevicesUseCase, refreshDevicesUseCase, repository);
  }
}
