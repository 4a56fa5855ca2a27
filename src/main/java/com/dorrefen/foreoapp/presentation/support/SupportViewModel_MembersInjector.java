/*
 * Sets CommonEventDisposeUtils on a SupportViewModel that has already been constructed. The work
 * is delegated to BaseViewModel_MembersInjector, which every view model injector here calls in the
 * same way.
 */
package com.dorrefen.foreoapp.presentation.support;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private SupportViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(SupportViewModel instance) {
    // The provider is read on every call, so injecting twice stores the second value returned.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<SupportViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new SupportViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
