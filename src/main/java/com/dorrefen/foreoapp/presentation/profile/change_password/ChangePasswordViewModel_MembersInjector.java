/*
 * Sets the CommonEventDisposeUtils member on a ChangePasswordViewModel that has already been
 * constructed. The assignment is handed to BaseViewModel_MembersInjector, so every view model's
 * injector shares the same logic.
 */
package com.dorrefen.foreoapp.presentation.profile.change_password;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ChangePasswordViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    // The provider is read on each call, so injecting the same instance twice replaces the member
    // with whatever the provider returns the second time.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ChangePasswordViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
