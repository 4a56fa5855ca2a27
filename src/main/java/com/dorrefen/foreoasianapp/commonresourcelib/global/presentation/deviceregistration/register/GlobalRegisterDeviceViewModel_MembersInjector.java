/*
 * Sets the CommonEventDisposeUtils member on an already built GlobalRegisterDeviceViewModel,
 * performing the same step the register factory's get() does after construction, by delegating to
 * BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalRegisterDeviceViewModel_MembersInjector implements MembersInjector<GlobalRegisterDeviceViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalRegisterDeviceViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(GlobalRegisterDeviceViewModel instance) {
    // Asks the provider for a value on every call, so injecting two instances calls the provider
    // twice.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<GlobalRegisterDeviceViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalRegisterDeviceViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
