/*
 * Fills the injectable members of an existing massage-mode settings view model, for the case where
 * something other than its factory built it. Its only step hands the base view model helper to
 * BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalLunaFamilySettingsMassageModeViewModel_MembersInjector implements MembersInjector<GlobalLunaFamilySettingsMassageModeViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalLunaFamilySettingsMassageModeViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(GlobalLunaFamilySettingsMassageModeViewModel instance) {
    // A fresh get() on every call means each injected instance gets whatever the provider returns
    // at that moment.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  /**
   * create is the only way to obtain an injector, because the constructor is private.
   */
  public static MembersInjector<GlobalLunaFamilySettingsMassageModeViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalLunaFamilySettingsMassageModeViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
