/*
 * Builds GlobalCustomModeViewModel objects from four providers: a device monitor use case, a
 * content repository, and the UFO2 and UFO3 repositories. create stores the providers, get
 * resolves them when called and hands the values to newInstance, and newInstance invokes the view
 * model constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalCustomModeViewModel on each get().
 */
public final class GlobalCustomModeViewModel_Factory implements Factory<GlobalCustomModeViewModel> {
  /**
   * Each provider field is final and set once in the constructor, so a factory never changes which
   * bindings it draws from.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DeviceRepositoryProvider;

  private final Provider<UFO3Repository> ufo3DeviceRepositoryProvider;

  /**
   * Private, so create is the only way to obtain a factory; null providers are not rejected here
   * and would fail only inside get.
   */
  private GlobalCustomModeViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<UFO2Repository> ufo2DeviceRepositoryProvider, Provider<UFO3Repository> ufo3DeviceRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.ufo2DeviceRepositoryProvider = ufo2DeviceRepositoryProvider;
    this.ufo3DeviceRepositoryProvider = ufo3DeviceRepositoryProvider;
  }

  @Override
  public GlobalCustomModeViewModel get() {
    // Each provider is queried once per call, left to right, in the order newInstance expects. All
    // four types differ, so a reordering here fails to compile rather than mis-wiring a
    // dependency.
    return newInstance(devicesMonitorUseCaseProvider.get(), contentRepositoryProvider.get(), ufo2DeviceRepositoryProvider.get(), ufo3DeviceRepositoryProvider.get());
  }

  public static GlobalCustomModeViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<UFO2Repository> ufo2DeviceRepositoryProvider, Provider<UFO3Repository> ufo3DeviceRepositoryProvider) {
    return new GlobalCustomModeViewModel_Factory(devicesMonitorUseCaseProvider, contentRepositoryProvider, ufo2DeviceRepositoryProvider, ufo3DeviceRepositoryProvider);
  }

  /**
   * Skips providers entirely and passes the given objects straight to the constructor in the same
   * order.
   */
  public static GlobalCustomModeViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, ContentRepository contentRepository, UFO2Repository ufo2DeviceRepository, UFO3Repository ufo3DeviceRepository) {
    return new GlobalCustomModeViewModel(devicesMonitorUseCase, contentRepository, ufo2DeviceRepository, ufo3DeviceRepository);
  }
}
