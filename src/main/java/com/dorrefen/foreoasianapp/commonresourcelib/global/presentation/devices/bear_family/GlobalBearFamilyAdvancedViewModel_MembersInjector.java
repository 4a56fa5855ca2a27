/*
 * Supplies CommonEventDisposeUtils to a GlobalBearFamilyAdvancedViewModel that already exists. The
 * work is delegated to BaseViewModel_MembersInjector, so this class and the view model factory
 * assign the dependency the same way.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalBearFamilyAdvancedViewModel_MembersInjector implements MembersInjector<GlobalBearFamilyAdvancedViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalBearFamilyAdvancedViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(GlobalBearFamilyAdvancedViewModel instance) {
    // The provider is queried on every call, so injecting twice can assign a different object if
    // the provider returns new ones.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<GlobalBearFamilyAdvancedViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalBearFamilyAdvancedViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
