/*
 * Sets CommonEventDisposeUtils on a ContactUsCasesViewModel that has already been constructed. It
 * delegates to BaseViewModel_MembersInjector, so this member's handling matches every other view
 * model in this set.
 */
package com.dorrefen.foreoapp.presentation.support.view_model;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContactUsCasesViewModel_MembersInjector implements MembersInjector<ContactUsCasesViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ContactUsCasesViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(ContactUsCasesViewModel instance) {
    // The provider is queried on each call, so repeated injection overwrites the earlier value.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<ContactUsCasesViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ContactUsCasesViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
