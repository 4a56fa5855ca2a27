/*
 * Supplies BearFamilyOfflineSettingsViewModel instances by storing a provider for the devices
 * monitor use case and one for the bear repository. get resolves both and passes them to
 * newInstance, which calls the view model constructor, so each get returns a new view model.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.offline_settings;

import com.dorrefen.foreoapp.domain.repository.BearRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BearFamilyOfflineSettingsViewModel_Factory implements Factory<BearFamilyOfflineSettingsViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<BearRepository> bearRepositoryProvider;

  public BearFamilyOfflineSettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<BearRepository> bearRepositoryProvider) {
    // Providers are only stored here; nothing is resolved until get runs.
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.bearRepositoryProvider = bearRepositoryProvider;
  }

  @Override
  public BearFamilyOfflineSettingsViewModel get() {
    // The devices monitor provider is resolved before the bear repository provider, matching the
    // view model constructor's parameter order.
    return newInstance(devicesMonitorUseCaseProvider.get(), bearRepositoryProvider.get());
  }

  public static BearFamilyOfflineSettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<BearRepository> bearRepositoryProvider) {
    return new BearFamilyOfflineSettingsViewModel_Factory(devicesMonitorUseCaseProvider, bearRepositoryProvider);
  }

  public static BearFamilyOfflineSettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase, BearRepository bearRepository) {
    return new BearFamilyOfflineSettingsViewModel(devicesMonitorUseCase, bearRepository);
  }
}
