/*
 * Builds ReminderCalendarViewModel objects for Dagger in two steps: get() pulls a Context and a
 * ReminderRepository from their providers and builds the view model through newInstance. It then
 * hands that object and a CommonEventDisposeUtils to BaseViewModel_MembersInjector before
 * returning it. The constructor is private, so create() is the way to obtain a factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReminderCalendarViewModel_Factory implements Factory<ReminderCalendarViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ReminderCalendarViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ReminderCalendarViewModel get() {
    // Each get() call asks every provider again, so whether two view models share a repository or
    // context depends on how those providers are scoped.
    ReminderCalendarViewModel instance = newInstance(contextProvider.get(), reminderRepositoryProvider.get());
    // This runs after construction, so the view model's constructor cannot use the
    // CommonEventDisposeUtils yet.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static ReminderCalendarViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ReminderCalendarViewModel_Factory(contextProvider, reminderRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Takes only constructor arguments, so a caller that uses this directly skips the
   * CommonEventDisposeUtils step and must supply it itself.
   */
  public static ReminderCalendarViewModel newInstance(Context context,
      ReminderRepository reminderRepository) {
    return new ReminderCalendarViewModel(context, reminderRepository);
  }
}
