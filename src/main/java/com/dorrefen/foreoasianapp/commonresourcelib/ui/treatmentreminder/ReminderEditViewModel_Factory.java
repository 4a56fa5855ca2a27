/*
 * Builds ReminderEditViewModel objects for Dagger: each get call pulls a context, a reminder
 * repository and a content repository from their providers, constructs the view model through
 * newInstance, then fills its CommonEventDisposeUtils member through the base view model injector
 * before returning it. Instances come only from create, which stores the four providers. Nothing
 * is cached, so each get yields a new view model and asks every provider again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReminderEditViewModel_Factory implements Factory<ReminderEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ReminderEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ReminderEditViewModel get() {
    // Constructor arguments are resolved first; the member injection on the next line needs the
    // finished instance, so it cannot run earlier.
    ReminderEditViewModel instance = newInstance(contextProvider.get(), reminderRepositoryProvider.get(), contentRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static ReminderEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ReminderEditViewModel_Factory(contextProvider, reminderRepositoryProvider, contentRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds the view model directly from already resolved values and performs no member injection;
   * only get adds that step.
   */
  public static ReminderEditViewModel newInstance(Context context,
      ReminderRepository reminderRepository, ContentRepository contentRepository) {
    return new ReminderEditViewModel(context, reminderRepository, contentRepository);
  }
}
