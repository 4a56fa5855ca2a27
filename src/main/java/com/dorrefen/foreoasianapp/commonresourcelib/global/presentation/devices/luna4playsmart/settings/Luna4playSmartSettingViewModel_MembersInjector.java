/*
 * Sets the CommonEventDisposeUtils field on a Luna4playSmartSettingViewModel built elsewhere by
 * delegating to BaseViewModel_MembersInjector; it never constructs the view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Luna4playSmartSettingViewModel_MembersInjector implements MembersInjector<Luna4playSmartSettingViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private Luna4playSmartSettingViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(Luna4playSmartSettingViewModel instance) {
    // The provider is read on every call, so injecting two instances asks it twice; whether they
    // share one object depends on its binding.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  /**
   * The only public way to get this injector, since the constructor is private.
   */
  public static MembersInjector<Luna4playSmartSettingViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Luna4playSmartSettingViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
