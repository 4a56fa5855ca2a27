/*
 * Sets CommonEventDisposeUtils on a FeedbackSuccessViewModel that has already been constructed.
 * Since the constructor takes no arguments, this member is the only dependency the object
 * receives, and it is delegated to BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoapp.presentation.support.view_model;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedbackSuccessViewModel_MembersInjector implements MembersInjector<FeedbackSuccessViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private FeedbackSuccessViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(FeedbackSuccessViewModel instance) {
    // The provider is queried on each call, so injecting the same instance twice stores the second
    // value returned.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<FeedbackSuccessViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FeedbackSuccessViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
