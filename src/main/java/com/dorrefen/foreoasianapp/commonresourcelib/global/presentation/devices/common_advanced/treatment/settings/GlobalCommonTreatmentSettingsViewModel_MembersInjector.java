/*
 * Sets the inherited CommonEventDisposeUtils member on a GlobalCommonTreatmentSettingsViewModel
 * constructed elsewhere, using the provider stored by create().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalCommonTreatmentSettingsViewModel_MembersInjector implements MembersInjector<GlobalCommonTreatmentSettingsViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalCommonTreatmentSettingsViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  public static MembersInjector<GlobalCommonTreatmentSettingsViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalCommonTreatmentSettingsViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  /**
   * Asks the provider on every call and overwrites the member, so injecting twice leaves the
   * second value; the find-treatment use case passed to the constructor is not affected.
   */
  @Override
  public void injectMembers(GlobalCommonTreatmentSettingsViewModel instance) {
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
