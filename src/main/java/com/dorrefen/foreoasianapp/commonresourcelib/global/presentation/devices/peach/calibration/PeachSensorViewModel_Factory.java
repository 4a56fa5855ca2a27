/*
 * Builds PeachSensorViewModel from a DevicesRepository provider and a DevicesMonitorUseCase
 * provider. create stores the two providers, and each get resolves both and passes them through
 * newInstance to the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new PeachSensorViewModel on each get().
 */
public final class PeachSensorViewModel_Factory implements Factory<PeachSensorViewModel> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private PeachSensorViewModel_Factory(Provider<DevicesRepository> devicesRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
  }

  /**
   * Resolves the repository before the monitor use case; if the first throws, the second is never
   * asked. The factory caches neither value.
   */
  @Override
  public PeachSensorViewModel get() {
    return newInstance(devicesRepositoryProvider.get(), devicesMonitorUseCaseProvider.get());
  }

  public static PeachSensorViewModel_Factory create(Provider<DevicesRepository> devicesRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    return new PeachSensorViewModel_Factory(devicesRepositoryProvider, devicesMonitorUseCaseProvider);
  }

  /**
   * Lets code holding both values build the view model without providers; get uses it too.
   */
  public static PeachSensorViewModel newInstance(DevicesRepository devicesRepository, DevicesMonitorUseCase devicesMonitorUseCase) {
    return new PeachSensorViewModel(devicesRepository, devicesMonitorUseCase);
  }
}
