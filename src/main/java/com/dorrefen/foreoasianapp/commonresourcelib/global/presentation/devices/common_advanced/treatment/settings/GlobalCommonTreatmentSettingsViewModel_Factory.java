/*
 * Creates GlobalCommonTreatmentSettingsViewModel objects for the Dagger graph from a single
 * find-treatment use case. After construction, get() sets the CommonEventDisposeUtils member
 * through BaseViewModel_MembersInjector. Both providers are fixed by create(), and each get() call
 * asks them again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalCommonTreatmentSettingsViewModel_Factory implements Factory<GlobalCommonTreatmentSettingsViewModel> {
  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalCommonTreatmentSettingsViewModel_Factory(
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalCommonTreatmentSettingsViewModel get() {
    // The only constructor dependency is resolved first; if that provider throws, no object is
    // made.
    GlobalCommonTreatmentSettingsViewModel instance = newInstance(findTreatmentUseCaseProvider.get());
    // Runs after the constructor, so the ViewModel's constructor cannot use the dispose helper.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static GlobalCommonTreatmentSettingsViewModel_Factory create(
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalCommonTreatmentSettingsViewModel_Factory(findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Skips the dispose helper; a caller using this directly must apply
   * injectCommonEventDisposeUtils to get the same result as get().
   */
  public static GlobalCommonTreatmentSettingsViewModel newInstance(
      FindTreatmentUseCase findTreatmentUseCase) {
    return new GlobalCommonTreatmentSettingsViewModel(findTreatmentUseCase);
  }
}
