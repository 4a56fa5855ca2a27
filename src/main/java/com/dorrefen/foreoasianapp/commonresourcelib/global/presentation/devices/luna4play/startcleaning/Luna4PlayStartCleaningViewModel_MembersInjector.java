/*
 * Sets the CommonEventDisposeUtils field on an already built Luna4PlayStartCleaningViewModel by
 * delegating to BaseViewModel_MembersInjector; it never constructs the view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Luna4PlayStartCleaningViewModel_MembersInjector implements MembersInjector<Luna4PlayStartCleaningViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private Luna4PlayStartCleaningViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(Luna4PlayStartCleaningViewModel instance) {
    // Reads the provider on each call, so two injections query it twice; whether they receive one
    // shared object follows its binding.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  /**
   * The only public way to obtain this injector, as the constructor is private.
   */
  public static MembersInjector<Luna4PlayStartCleaningViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new Luna4PlayStartCleaningViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
