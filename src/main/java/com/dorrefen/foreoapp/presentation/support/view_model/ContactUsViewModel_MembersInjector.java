/*
 * Sets CommonEventDisposeUtils on a ContactUsViewModel that has already been constructed. The
 * assignment is delegated to BaseViewModel_MembersInjector, the same helper the factory calls
 * right after construction.
 */
package com.dorrefen.foreoapp.presentation.support.view_model;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContactUsViewModel_MembersInjector implements MembersInjector<ContactUsViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ContactUsViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(ContactUsViewModel instance) {
    // The provider is read on each call, so a second injection replaces the earlier value.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<ContactUsViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ContactUsViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
