/*
 * Sets CommonEventDisposeUtils on a CaseDetailsViewModel that has already been constructed. It
 * delegates to BaseViewModel_MembersInjector, the same call the factory makes right after
 * construction.
 */
package com.dorrefen.foreoapp.presentation.support.view_model;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CaseDetailsViewModel_MembersInjector implements MembersInjector<CaseDetailsViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private CaseDetailsViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(CaseDetailsViewModel instance) {
    // The provider is read on each call, so a second injection replaces the first value.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<CaseDetailsViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new CaseDetailsViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
