/*
 * Sets the CommonEventDisposeUtils member on an already built Luna4playSmartStartCleaningViewModel
 * by delegating to BaseViewModel_MembersInjector, which covers the step that the factory's
 * newInstance leaves out.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Luna4playSmartStartCleaningViewModel_MembersInjector implements MembersInjector<Luna4playSmartStartCleaningViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private Luna4playSmartStartCleaningViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface.
   */
  public static MembersInjector<Luna4playSmartStartCleaningViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Luna4playSmartStartCleaningViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  @Override
  public void injectMembers(Luna4playSmartStartCleaningViewModel instance) {
    // Calls the provider once per injection, so each instance receives whatever value the provider
    // returns at that moment.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
