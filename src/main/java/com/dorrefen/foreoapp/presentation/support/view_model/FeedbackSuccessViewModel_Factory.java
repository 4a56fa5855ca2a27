/*
 * Builds FeedbackSuccessViewModel objects for Dagger. The constructor takes no arguments, so the
 * only dependency is CommonEventDisposeUtils, which get() sets through the shared BaseViewModel
 * injector after construction.
 */
package com.dorrefen.foreoapp.presentation.support.view_model;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackSuccessViewModel_Factory implements Factory<FeedbackSuccessViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private FeedbackSuccessViewModel_Factory(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FeedbackSuccessViewModel get() {
    // Each call creates a new FeedbackSuccessViewModel; no provider is consulted for construction.
    FeedbackSuccessViewModel instance = newInstance();
    // This is the only dependency the object receives, and it arrives after construction.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static FeedbackSuccessViewModel_Factory create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FeedbackSuccessViewModel_Factory(commonEventDisposeUtilsProvider);
  }

  /**
   * Returns an object without CommonEventDisposeUtils set.
   */
  public static FeedbackSuccessViewModel newInstance() {
    return new FeedbackSuccessViewModel();
  }
}
