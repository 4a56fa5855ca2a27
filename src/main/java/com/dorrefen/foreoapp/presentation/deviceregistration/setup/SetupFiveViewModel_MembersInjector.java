/*
 * Sets the CommonEventDisposeUtils member on a SetupFiveViewModel that already exists, by handing
 * the value from its provider to BaseViewModel_MembersInjector. It performs the same step that the
 * view model's factory runs after construction.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SetupFiveViewModel_MembersInjector implements MembersInjector<SetupFiveViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private SetupFiveViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(SetupFiveViewModel instance) {
    // Asks the provider again on each call rather than caching the first value.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<SetupFiveViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new SetupFiveViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
