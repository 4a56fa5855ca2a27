/*
 * Builds GlobalLunaFamilySettingsLuna3PlusTempViewModel objects for Dagger from a
 * DevicesMonitorUseCase provider and a Luna3Repository provider. create stores both, and each
 * get() resolves them and hands the pair to newInstance, which calls the view model constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalLunaFamilySettingsLuna3PlusTempViewModel on each get().
 */
public final class GlobalLunaFamilySettingsLuna3PlusTempViewModel_Factory implements Factory<GlobalLunaFamilySettingsLuna3PlusTempViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<Luna3Repository> luna3RepositoryProvider;

  /**
   * Private, so it is reached through create. It stores both providers as given without calling
   * them.
   */
  private GlobalLunaFamilySettingsLuna3PlusTempViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<Luna3Repository> luna3RepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public GlobalLunaFamilySettingsLuna3PlusTempViewModel get() {
    // Left-to-right evaluation calls the monitor provider before the repository provider. An
    // exception from either stops get() without a view model.
    return newInstance(devicesMonitorUseCaseProvider.get(), luna3RepositoryProvider.get());
  }

  public static GlobalLunaFamilySettingsLuna3PlusTempViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<Luna3Repository> luna3RepositoryProvider) {
    return new GlobalLunaFamilySettingsLuna3PlusTempViewModel_Factory(devicesMonitorUseCaseProvider, luna3RepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies. Null values reach the constructor unchanged.
   */
  public static GlobalLunaFamilySettingsLuna3PlusTempViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, Luna3Repository luna3Repository) {
    return new GlobalLunaFamilySettingsLuna3PlusTempViewModel(devicesMonitorUseCase, luna3Repository);
  }
}
