/*
 * Sets the CommonEventDisposeUtils member on a GlobalCommonAdvancedViewModel that already exists.
 * It runs the same step that GlobalCommonAdvancedViewModel_Factory.get() performs after
 * construction. create wraps the single provider, and each injectMembers call reads it once and
 * delegates to BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalCommonAdvancedViewModel_MembersInjector implements MembersInjector<GlobalCommonAdvancedViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalCommonAdvancedViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(GlobalCommonAdvancedViewModel instance) {
    // Reads the provider on every call, so the instance receives whatever the provider yields at
    // that moment.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<GlobalCommonAdvancedViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalCommonAdvancedViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
