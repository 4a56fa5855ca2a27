/*
 * Supplies CommonEventDisposeUtils to an Issa4StartCleaningViewModel that already exists. It
 * resolves the value from one provider on each injectMembers call and leaves the assignment to
 * BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Issa4StartCleaningViewModel_MembersInjector implements MembersInjector<Issa4StartCleaningViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private Issa4StartCleaningViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(Issa4StartCleaningViewModel instance) {
    // Resolves the provider again on every call, so injecting the same instance twice may assign a
    // different utility object if the provider is unscoped.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<Issa4StartCleaningViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Issa4StartCleaningViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
