/*
 * Builds GlobalBear2FamilyOfflineSettingsViewModel instances for Dagger. It holds providers for
 * DevicesMonitorUseCase and Bear2Repository and asks each of them again on every get() call. Those
 * two values are handed to the constructor through newInstance. Unlike the advanced view model
 * factory, it performs no member-injection step after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalBear2FamilyOfflineSettingsViewModel_Factory implements Factory<GlobalBear2FamilyOfflineSettingsViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<Bear2Repository> bear2RepositoryProvider;

  private GlobalBear2FamilyOfflineSettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Bear2Repository> bear2RepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.bear2RepositoryProvider = bear2RepositoryProvider;
  }

  @Override
  public GlobalBear2FamilyOfflineSettingsViewModel get() {
    // Both providers are resolved in constructor-argument order, device monitor first. An
    // exception from either one stops construction.
    return newInstance(devicesMonitorUseCaseProvider.get(), bear2RepositoryProvider.get());
  }

  public static GlobalBear2FamilyOfflineSettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Bear2Repository> bear2RepositoryProvider) {
    // Wrapping happens lazily: no provider is called until get().
    return new GlobalBear2FamilyOfflineSettingsViewModel_Factory(devicesMonitorUseCaseProvider, bear2RepositoryProvider);
  }

  /**
   * This takes ready values and is also callable without providers. Its argument order must stay
   * aligned with the view model constructor.
   */
  public static GlobalBear2FamilyOfflineSettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase, Bear2Repository bear2Repository) {
    return new GlobalBear2FamilyOfflineSettingsViewModel(devicesMonitorUseCase, bear2Repository);
  }
}
