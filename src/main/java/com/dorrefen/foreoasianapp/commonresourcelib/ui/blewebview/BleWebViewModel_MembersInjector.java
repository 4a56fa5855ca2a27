/*
 * Sets BleWebViewModel's inherited CommonEventDisposeUtils on an already built instance. Each
 * injectMembers call takes a fresh value from the stored provider and hands it to
 * BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BleWebViewModel_MembersInjector implements MembersInjector<BleWebViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private BleWebViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  public static MembersInjector<BleWebViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new BleWebViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  @Override
  public void injectMembers(BleWebViewModel instance) {
    // The provider is queried once per call. Two injected instances share one object only if the
    // provider returns the same one.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
