/*
 * Supplies only the CommonEventDisposeUtils member of an existing BaseAuthViewModel: injectMembers
 * reads the provider once per call and delegates the write to BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoapp.presentation.base;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseAuthViewModel_MembersInjector implements MembersInjector<BaseAuthViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private BaseAuthViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  public static MembersInjector<BaseAuthViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new BaseAuthViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  @Override
  public void injectMembers(BaseAuthViewModel instance) {
    // Same call BaseAuthViewModel_Factory.get() makes after construction, so both paths set the
    // same member in the same way.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
