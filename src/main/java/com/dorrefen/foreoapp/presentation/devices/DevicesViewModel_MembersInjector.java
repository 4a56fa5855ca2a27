/*
 * Sets the CommonEventDisposeUtils member on an existing DevicesViewModel by passing its
 * provider's value to BaseViewModel_MembersInjector. It is the same step that
 * DevicesViewModel_Factory runs after construction.
 */
package com.dorrefen.foreoapp.presentation.devices;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DevicesViewModel_MembersInjector implements MembersInjector<DevicesViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private DevicesViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(DevicesViewModel instance) {
    // Fetches a value from the provider on each call, so injecting twice can set different
    // instances.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<DevicesViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new DevicesViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
