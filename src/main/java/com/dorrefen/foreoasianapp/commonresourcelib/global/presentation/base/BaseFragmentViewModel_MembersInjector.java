/*
 * Performs member injection on a BaseFragmentViewModel that already exists, such as one built with
 * BaseFragmentViewModel_Factory.newInstance, by forwarding it with a CommonEventDisposeUtils from
 * the stored provider to BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragmentViewModel_MembersInjector implements MembersInjector<BaseFragmentViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private BaseFragmentViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(BaseFragmentViewModel instance) {
    // The provider is asked again on each call, so injecting two instances queries it twice.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  /**
   * The private constructor makes this the only way to obtain the injector.
   */
  public static MembersInjector<BaseFragmentViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new BaseFragmentViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
