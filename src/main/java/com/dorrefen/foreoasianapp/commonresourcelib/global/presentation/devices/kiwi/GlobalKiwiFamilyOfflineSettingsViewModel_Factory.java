/*
 * Builds GlobalKiwiFamilyOfflineSettingsViewModel objects for Dagger from two providers. create
 * stores them, and each get() pulls one value from each and passes both to newInstance, which
 * calls the view model constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalKiwiFamilyOfflineSettingsViewModel on each get().
 */
public final class GlobalKiwiFamilyOfflineSettingsViewModel_Factory implements Factory<GlobalKiwiFamilyOfflineSettingsViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<KiwiRepository> kiwiRepositoryProvider;

  private GlobalKiwiFamilyOfflineSettingsViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<KiwiRepository> kiwiRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.kiwiRepositoryProvider = kiwiRepositoryProvider;
  }

  @Override
  public GlobalKiwiFamilyOfflineSettingsViewModel get() {
    // The monitor provider is queried before the repository provider because Java evaluates
    // arguments left to right. If the first throws, the second is never called.
    return newInstance(devicesMonitorUseCaseProvider.get(), kiwiRepositoryProvider.get());
  }

  public static GlobalKiwiFamilyOfflineSettingsViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<KiwiRepository> kiwiRepositoryProvider) {
    return new GlobalKiwiFamilyOfflineSettingsViewModel_Factory(devicesMonitorUseCaseProvider, kiwiRepositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand. No null check is made, so
   * null values reach the constructor unchanged.
   */
  public static GlobalKiwiFamilyOfflineSettingsViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, KiwiRepository kiwiRepository) {
    return new GlobalKiwiFamilyOfflineSettingsViewModel(devicesMonitorUseCase, kiwiRepository);
  }
}
