/*
 * Builds the general Luna family settings view model for dependency injection. get() takes a
 * device monitor use case and a Luna3 repository from their providers and passes them to
 * newInstance. Unlike the massage-mode factory, it injects no members afterwards, so the returned
 * object holds only what its constructor sets.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalLunaFamilySettingsViewModel_Factory implements Factory<GlobalLunaFamilySettingsViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private GlobalLunaFamilySettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Luna3Repository> luna3RepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public GlobalLunaFamilySettingsViewModel get() {
    // Both providers are queried on every call, so sharing depends on their scoping.
    return newInstance(devicesMonitorUseCaseProvider.get(), luna3RepositoryProvider.get());
  }

  /**
   * create is the only public way to build this factory, because the constructor is private.
   */
  public static GlobalLunaFamilySettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new GlobalLunaFamilySettingsViewModel_Factory(devicesMonitorUseCaseProvider, luna3RepositoryProvider);
  }

  /**
   * Gives the same result as get() when called directly, since this factory adds no further
   * injection.
   */
  public static GlobalLunaFamilySettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase, Luna3Repository luna3Repository) {
    return new GlobalLunaFamilySettingsViewModel(devicesMonitorUseCase, luna3Repository);
  }
}
