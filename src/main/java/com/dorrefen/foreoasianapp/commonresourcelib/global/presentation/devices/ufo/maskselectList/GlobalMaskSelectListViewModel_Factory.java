/*
 * Builds GlobalMaskSelectListViewModel objects from a device monitor use case provider and a
 * content repository provider. create stores both providers, and get resolves both on each call
 * before handing them to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalMaskSelectListViewModel on each get().
 */
public final class GlobalMaskSelectListViewModel_Factory implements Factory<GlobalMaskSelectListViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Private, so create is the only way to obtain the factory; neither provider is checked for
   * null.
   */
  private GlobalMaskSelectListViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GlobalMaskSelectListViewModel get() {
    // Both providers are queried once per call, the monitor first and then the repository.
    return newInstance(devicesMonitorUseCaseProvider.get(), contentRepositoryProvider.get());
  }

  public static GlobalMaskSelectListViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider) {
    return new GlobalMaskSelectListViewModel_Factory(devicesMonitorUseCaseProvider, contentRepositoryProvider);
  }

  /**
   * Builds the view model from ready objects without touching any provider.
   */
  public static GlobalMaskSelectListViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, ContentRepository contentRepository) {
    return new GlobalMaskSelectListViewModel(devicesMonitorUseCase, contentRepository);
  }
}
