/*
 * Sets the commonEventDisposeUtils field on an existing BaseViewModel. injectMembers pulls one
 * value from the stored Provider per call and writes it through the static
 * injectCommonEventDisposeUtils, which assigns the field directly, so that field must stay visible
 * within this package.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private BaseViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new BaseViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  public static void injectCommonEventDisposeUtils(BaseViewModel instance,
      CommonEventDisposeUtils commonEventDisposeUtils) {
    // Overwrites any earlier value without checking for null.
    instance.commonEventDisposeUtils = commonEventDisposeUtils;
  }
}
