/*
 * Builds the massage-mode settings view model for dependency injection. get() takes a device
 * monitor use case and a Luna4 repository from their providers, constructs the view model through
 * newInstance, and then sets the dispose helper declared on the base view model. Because injection
 * follows construction, that helper is not yet set while the constructor runs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalLunaFamilySettingsMassageModeViewModel_Factory implements Factory<GlobalLunaFamilySettingsMassageModeViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private GlobalLunaFamilySettingsMassageModeViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Luna4Repository> luna4RepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalLunaFamilySettingsMassageModeViewModel get() {
    // Each get() asks every provider again, so whether dependencies are shared across view models
    // depends on how the providers are scoped, not on this factory.
    GlobalLunaFamilySettingsMassageModeViewModel instance = newInstance(devicesMonitorUseCaseProvider.get(), luna4RepositoryProvider.get());
    // This step needs an existing instance, so it has to come after newInstance.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static GlobalLunaFamilySettingsMassageModeViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Luna4Repository> luna4RepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalLunaFamilySettingsMassageModeViewModel_Factory(devicesMonitorUseCaseProvider, luna4RepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds the object without the dispose helper, so a direct caller must inject it separately or
   * the view model lacks it.
   */
  public static GlobalLunaFamilySettingsMassageModeViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase, Luna4Repository luna4Repository) {
    return new GlobalLunaFamilySettingsMassageModeViewModel(devicesMonitorUseCase, luna4Repository);
  }
}
