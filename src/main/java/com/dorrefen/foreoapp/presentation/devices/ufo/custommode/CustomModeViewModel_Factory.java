/*
 * Creates CustomModeViewModel instances from three providers, for DevicesMonitorUseCase,
 * ContentRepository and UFO2Repository. They are stored at construction and resolved once each, in
 * that order, on every get() call, after which newInstance invokes the view model constructor.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.custommode;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.UFO2Repository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomModeViewModel_Factory implements Factory<CustomModeViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DeviceRepositoryProvider;

  public CustomModeViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.ufo2DeviceRepositoryProvider = ufo2DeviceRepositoryProvider;
  }

  /**
   * Every call returns a new view model. Nothing is cached between calls, so each call asks all
   * three providers again.
   */
  @Override
  public CustomModeViewModel get() {
    return newInstance(devicesMonitorUseCaseProvider.get(), contentRepositoryProvider.get(), ufo2DeviceRepositoryProvider.get());
  }

  public static CustomModeViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider) {
    return new CustomModeViewModel_Factory(devicesMonitorUseCaseProvider, contentRepositoryProvider, ufo2DeviceRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies. get() ends here
   * as well.
   */
  public static CustomModeViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      ContentRepository contentRepository, UFO2Repository ufo2DeviceRepository) {
    return new CustomModeViewModel(devicesMonitorUseCase, contentRepository, ufo2DeviceRepository);
  }
}
