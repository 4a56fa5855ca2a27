/*
 * Supplies the CommonEventDisposeUtils value to an existing ProfileViewModel.
 * ProfileViewModel_Factory.get takes the same step after construction; this class does it for
 * instances built some other way, such as through newInstance.
 */
package com.dorrefen.foreoapp.presentation.profile;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ProfileViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Each call asks the provider afresh, so two calls on one instance make two provider requests
    // and two injector calls.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ProfileViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
