/*
 * Sets the inherited CommonEventDisposeUtils member on an existing
 * GlobalBasicTreatmentSettingViewModel, passing the work to BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalBasicTreatmentSettingViewModel_MembersInjector implements MembersInjector<GlobalBasicTreatmentSettingViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalBasicTreatmentSettingViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  public static MembersInjector<GlobalBasicTreatmentSettingViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalBasicTreatmentSettingViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  /**
   * Resolves the provider anew on each call and replaces the member, so repeated injection
   * overwrites the earlier value; nothing else on the instance is changed.
   */
  @Override
  public void injectMembers(GlobalBasicTreatmentSettingViewModel instance) {
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
