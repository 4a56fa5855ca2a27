/*
 * Fills in the CommonEventDisposeUtils of a ReminderCalendarViewModel that already exists, by
 * passing it to the static BaseViewModel_MembersInjector.injectCommonEventDisposeUtils.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReminderCalendarViewModel_MembersInjector implements MembersInjector<ReminderCalendarViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ReminderCalendarViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(ReminderCalendarViewModel instance) {
    // Provider.get() is called on every injectMembers call, so whether separate view models
    // receive the same instance depends on the provider's scope.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  /**
   * The only way to get this injector, since its constructor is private.
   */
  public static MembersInjector<ReminderCalendarViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ReminderCalendarViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
