/*
 * Produces a SharedPreferencesManager from DataModule.provideSharedPreferencesManager, given the
 * Context its provider returns at call time. The factory keeps only the module and provider, so
 * every get() repeats the module call and may yield a different object.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideSharedPreferencesManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesManagerFactory(module, contextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(DataModule instance, Context context) {
    // A null from the module raises an exception here rather than being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesManager(context));
  }
}
