/*
 * Creates ReminderViewModel objects for Dagger in two steps: get resolves a context and a reminder
 * repository, constructs the view model with them through newInstance, then injects a
 * CommonEventDisposeUtils through the base view model injector. The providers are fixed at create
 * time, and no instance is cached.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  /**
   * Kept apart from the constructor providers because this dependency goes in after construction.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ReminderViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Provider values are resolved in argument order, context before repository, every time get
    // runs.
    ReminderViewModel instance = newInstance(contextProvider.get(), reminderRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static ReminderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ReminderViewModel_Factory(contextProvider, reminderRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Constructor-only path: unlike get, it does not inject the dispose utility.
   */
  public static ReminderViewModel newInstance(Context context,
      ReminderRepository reminderRepository) {
    return new ReminderViewModel(context, reminderRepository);
  }
}
