/*
 * Sets the inherited CommonEventDisposeUtils member on a GlobalAdvancedTreatmentSettingViewModel
 * that was constructed elsewhere, using the single provider given to create().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalAdvancedTreatmentSettingViewModel_MembersInjector implements MembersInjector<GlobalAdvancedTreatmentSettingViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalAdvancedTreatmentSettingViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  public static MembersInjector<GlobalAdvancedTreatmentSettingViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalAdvancedTreatmentSettingViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  /**
   * Delegates to the base-class setter and asks the provider for a fresh value on each call; any
   * constructor-supplied dependencies are left untouched.
   */
  @Override
  public void injectMembers(GlobalAdvancedTreatmentSettingViewModel instance) {
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
