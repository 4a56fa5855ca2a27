/*
 * Builds GlobalBearFamilyOfflineSettingsViewModel instances for Dagger. It holds providers for
 * DevicesMonitorUseCase and BearRepository, and each get() call asks both of them again. The two
 * values are passed to the constructor through newInstance. No dependency is injected after
 * construction here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalBearFamilyOfflineSettingsViewModel_Factory implements Factory<GlobalBearFamilyOfflineSettingsViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<BearRepository> bearRepositoryProvider;

  private GlobalBearFamilyOfflineSettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<BearRepository> bearRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.bearRepositoryProvider = bearRepositoryProvider;
  }

  @Override
  public GlobalBearFamilyOfflineSettingsViewModel get() {
    // The device monitor provider is called before the repository provider. If either throws, no
    // view model is produced.
    return newInstance(devicesMonitorUseCaseProvider.get(), bearRepositoryProvider.get());
  }

  public static GlobalBearFamilyOfflineSettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<BearRepository> bearRepositoryProvider) {
    // No provider is called while the factory is created; resolution waits until get().
    return new GlobalBearFamilyOfflineSettingsViewModel_Factory(devicesMonitorUseCaseProvider, bearRepositoryProvider);
  }

  /**
   * This needs no providers, so callers can pass instances directly. The argument order mirrors
   * the view model constructor.
   */
  public static GlobalBearFamilyOfflineSettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase, BearRepository bearRepository) {
    return new GlobalBearFamilyOfflineSettingsViewModel(devicesMonitorUseCase, bearRepository);
  }
}
