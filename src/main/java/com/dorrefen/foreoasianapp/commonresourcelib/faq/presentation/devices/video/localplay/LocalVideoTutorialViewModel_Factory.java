/*
 * Supplies LocalVideoTutorialViewModel instances to Dagger: create stores a provider of
 * CommonEventDisposeUtils, and each get call asks that provider for a value and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalVideoTutorialViewModel_Factory implements Factory<LocalVideoTutorialViewModel> {
  /**
   * Read on every get call rather than once, so whether view models share one
   * CommonEventDisposeUtils depends on how that provider is scoped.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private LocalVideoTutorialViewModel_Factory(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public LocalVideoTutorialViewModel get() {
    return newInstance(commonEventDisposeUtilsProvider.get());
  }

  public static LocalVideoTutorialViewModel_Factory create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new LocalVideoTutorialViewModel_Factory(commonEventDisposeUtilsProvider);
  }

  public static LocalVideoTutorialViewModel newInstance(
      CommonEventDisposeUtils commonEventDisposeUtils) {
    return new LocalVideoTutorialViewModel(commonEventDisposeUtils);
  }
}
