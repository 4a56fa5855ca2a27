/*
 * Injects CommonEventDisposeUtils into a GlobalBaseConnectDeviceFragmentViewModel that has already
 * been constructed, delegating to BaseViewModel_MembersInjector; it applies the same step that
 * GlobalBaseConnectDeviceFragmentViewModel_Factory.get performs after construction, for instances
 * made some other way.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalBaseConnectDeviceFragmentViewModel_MembersInjector implements MembersInjector<GlobalBaseConnectDeviceFragmentViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalBaseConnectDeviceFragmentViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(GlobalBaseConnectDeviceFragmentViewModel instance) {
    // Each call asks the provider again, so the utility passed depends on what the provider
    // returns at that moment.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<GlobalBaseConnectDeviceFragmentViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalBaseConnectDeviceFragmentViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
