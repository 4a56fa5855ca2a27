/*
 * A Dagger factory that builds UfoMaskSetViewModel from six providers: two device repositories,
 * the device monitor use case, the user repository, the error log use case and the content
 * repository. The constructor and create only store the providers. get resolves all of them on
 * each call and hands the values to newInstance, so nothing is created until a view model is
 * actually requested.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.UFO2Repository;
import com.dorrefen.foreoapp.domain.repository.UFORepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UfoMaskSetViewModel_Factory implements Factory<UfoMaskSetViewModel> {
  /**
   * Providers for two distinct repository types, UFORepository and UFO2Repository, are kept side
   * by side, and both are resolved on every get call.
   */
  private final Provider<UFORepository> ufoDeviceRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DeviceRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public UfoMaskSetViewModel_Factory(Provider<UFORepository> ufoDeviceRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.ufoDeviceRepositoryProvider = ufoDeviceRepositoryProvider;
    this.ufo2DeviceRepositoryProvider = ufo2DeviceRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recordErrLogUseCaseProvider = recordErrLogUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public UfoMaskSetViewModel get() {
    // Resolves all six providers in declaration order and returns a new view model each time. A
    // provider that throws aborts the call before the constructor runs.
    return newInstance(ufoDeviceRepositoryProvider.get(), ufo2DeviceRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), userRepositoryProvider.get(), recordErrLogUseCaseProvider.get(), contentRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; the provider order must match the constructor's
   * parameter order.
   */
  public static UfoMaskSetViewModel_Factory create(
      Provider<UFORepository> ufoDeviceRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new UfoMaskSetViewModel_Factory(ufoDeviceRepositoryProvider, ufo2DeviceRepositoryProvider, devicesMonitorUseCaseProvider, userRepositoryProvider, recordErrLogUseCaseProvider, contentRepositoryProvider);
  }

  /**
   * Builds the view model from ready values. The order is fixed as the UFO repository, the UFO2
   * repository, the monitor, the user repository, the error log use case and the content
   * repository, because the constructor takes them positionally.
   */
  public static UfoMaskSetViewModel newInstance(UFORepository ufoDeviceRepository,
      UFO2Repository ufo2DeviceRepository, DevicesMonitorUseCase devicesMonitorUseCase,
      UserRepository userRepository, RecordErrLogUseCase recordErrLogUseCase,
      ContentRepository contentRepository) {
    return new UfoMaskSetViewModel(ufoDeviceRepository, ufo2DeviceRepository, devicesMonitorUseCase, userRepository, recordErrLogUseCase, contentRepository);
  }
}
