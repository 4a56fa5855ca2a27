/*
 * Sets the CommonEventDisposeUtils member on an existing Luna4PlaySettingsViewModel by handing the
 * provider's value to BaseViewModel_MembersInjector, the same step the factory's get() performs
 * after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Luna4PlaySettingsViewModel_MembersInjector implements MembersInjector<Luna4PlaySettingsViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private Luna4PlaySettingsViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(Luna4PlaySettingsViewModel instance) {
    // The provider is called on every injectMembers call, not once when the injector is created.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<Luna4PlaySettingsViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    // Returned as the MembersInjector interface. The private constructor makes this the only way
    // to build one.
    return new Luna4PlaySettingsViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
