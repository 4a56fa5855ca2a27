/*
 * Supplies BaseFragmentViewModel objects for Dagger in two steps: newInstance runs the no-argument
 * constructor, then get passes the new object and a CommonEventDisposeUtils from the stored
 * provider to BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseFragmentViewModel_Factory implements Factory<BaseFragmentViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private BaseFragmentViewModel_Factory(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public BaseFragmentViewModel get() {
    BaseFragmentViewModel instance = newInstance();
    // Runs after the constructor returns, so whatever this step supplies is not yet there while
    // the constructor executes.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static BaseFragmentViewModel_Factory create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new BaseFragmentViewModel_Factory(commonEventDisposeUtilsProvider);
  }

  /**
   * Skips the injection step that get performs.
   */
  public static BaseFragmentViewModel newInstance() {
    return new BaseFragmentViewModel();
  }
}
