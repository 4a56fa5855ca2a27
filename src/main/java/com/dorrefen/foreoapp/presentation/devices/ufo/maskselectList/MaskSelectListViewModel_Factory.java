/*
 * A Dagger factory for MaskSelectListViewModel. It holds providers for the device monitor use case
 * and the content repository, and resolves both on each get call before constructing the view
 * model through newInstance.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskselectList;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaskSelectListViewModel_Factory implements Factory<MaskSelectListViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public MaskSelectListViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public MaskSelectListViewModel get() {
    // Resolves the monitor provider before the repository provider, matching the constructor
    // order, and returns a new view model on each call.
    return newInstance(devicesMonitorUseCaseProvider.get(), contentRepositoryProvider.get());
  }

  public static MaskSelectListViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new MaskSelectListViewModel_Factory(devicesMonitorUseCaseProvider, contentRepositoryProvider);
  }

  /**
   * A direct construction path that skips the providers; the caller supplies both dependencies.
   */
  public static MaskSelectListViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      ContentRepository contentRepository) {
    return new MaskSelectListViewModel(devicesMonitorUseCase, contentRepository);
  }
}
