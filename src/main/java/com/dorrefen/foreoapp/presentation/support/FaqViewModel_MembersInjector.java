/*
 * Fills in the CommonEventDisposeUtils member of an existing FaqViewModel. It delegates to
 * BaseViewModel_MembersInjector, so the member belongs to the shared base type, not to
 * FaqViewModel itself.
 */
package com.dorrefen.foreoapp.presentation.support;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FaqViewModel_MembersInjector implements MembersInjector<FaqViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private FaqViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(FaqViewModel instance) {
    // The provider is queried on each call; a repeated injection overwrites the earlier value.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<FaqViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FaqViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
