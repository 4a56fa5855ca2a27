/*
 * Sets the CommonEventDisposeUtils member on an existing HomeViewModel by delegating to
 * BaseViewModel_MembersInjector, the same step HomeViewModel_Factory.get performs after
 * construction.
 */
package com.dorrefen.foreoapp.presentation.home;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private HomeViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Each injectMembers call asks the provider for a value again, and instance must already be
    // constructed.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new HomeViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
