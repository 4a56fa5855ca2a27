/*
 * Sets the CommonEventDisposeUtils member on a GlobalPeachOfflineSettingsViewModel that already
 * exists, by delegating to the base view model's injector; it changes nothing else on the
 * instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalPeachOfflineSettingsViewModel_MembersInjector implements MembersInjector<GlobalPeachOfflineSettingsViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalPeachOfflineSettingsViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  // The provider is stored, not called, so the dependency is fetched only when injectMembers runs.
  public static MembersInjector<GlobalPeachOfflineSettingsViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalPeachOfflineSettingsViewModel_MembersInjector(commonEventDisposeUtilsProvider);}

  @Override
  public void injectMembers(GlobalPeachOfflineSettingsViewModel instance) {
    // Each call asks the provider again and overwrites the member on the given instance.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

}
