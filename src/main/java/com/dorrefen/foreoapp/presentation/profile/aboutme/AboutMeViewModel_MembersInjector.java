/*
 * Performs the step that follows construction for an AboutMeViewModel built without
 * AboutMeViewModel_Factory.get, forwarding one CommonEventDisposeUtils value to the base-class
 * injector; create wraps the given provider in a new injector on each call.
 */
package com.dorrefen.foreoapp.presentation.profile.aboutme;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AboutMeViewModel_MembersInjector implements MembersInjector<AboutMeViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private AboutMeViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(AboutMeViewModel instance) {
    // The provider is queried on every call rather than once at creation, so each instance
    // receives whatever the provider yields at that moment.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<AboutMeViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new AboutMeViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
