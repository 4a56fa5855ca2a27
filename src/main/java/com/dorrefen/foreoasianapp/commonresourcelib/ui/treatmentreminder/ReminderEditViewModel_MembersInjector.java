/*
 * Fills the CommonEventDisposeUtils member of an already constructed ReminderEditViewModel,
 * delegating the actual assignment to the base view model injector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReminderEditViewModel_MembersInjector implements MembersInjector<ReminderEditViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ReminderEditViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  /**
   * Sole entry point, since the constructor is private.
   */
  public static MembersInjector<ReminderEditViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ReminderEditViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  @Override
  public void injectMembers(ReminderEditViewModel instance) {
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
