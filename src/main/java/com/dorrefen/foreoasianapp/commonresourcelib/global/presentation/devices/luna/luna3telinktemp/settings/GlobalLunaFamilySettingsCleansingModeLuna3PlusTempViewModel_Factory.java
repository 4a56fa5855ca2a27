/*
 * Builds GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel objects for Dagger from two
 * providers, a DevicesMonitorUseCase and a Luna4Repository. create stores them, and each get()
 * takes one value from each and passes both to newInstance, which calls the view model
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel on each get().
 */
public final class GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel_Factory implements Factory<GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * Typed as Luna4Repository. The other settings view model factory in this package takes a
   * Luna3Repository instead, so the two factories are not interchangeable.
   */
  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<Luna4Repository> luna4RepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  @Override
  public GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel get() {
    // The monitor provider is called first, then the repository provider. If the first throws, the
    // second is never reached.
    return newInstance(devicesMonitorUseCaseProvider.get(), luna4RepositoryProvider.get());
  }

  public static GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<Luna4Repository> luna4RepositoryProvider) {
    return new GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel_Factory(devicesMonitorUseCaseProvider, luna4RepositoryProvider);
  }

  /**
   * Forwards both values as given, with no null check.
   */
  public static GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, Luna4Repository luna4Repository) {
    return new GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel(devicesMonitorUseCase, luna4Repository);
  }
}
