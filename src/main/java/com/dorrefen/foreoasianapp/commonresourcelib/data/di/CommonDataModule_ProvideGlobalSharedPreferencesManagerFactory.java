/*
 * Supplies the global SharedPreferencesManager from CommonDataModule, given a Context read from
 * its provider per request. This type lives in the global.data package and is a different class
 * from the lelo manager with the same simple name, so the two are bound as different types.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideGlobalSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideGlobalSharedPreferencesManagerFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the Context anew and invokes the module again, with no instance held by
   * this factory.
   */
  @Override
  public SharedPreferencesManager get() {
    return provideGlobalSharedPreferencesManager(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideGlobalSharedPreferencesManagerFactory create(
      CommonDataModule module, Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideGlobalSharedPreferencesManagerFactory(module, contextProvider);
  }

  /**
   * Forwards to the module and throws NullPointerException if it returns null.
   */
  public static SharedPreferencesManager provideGlobalSharedPreferencesManager(
      CommonDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalSharedPreferencesManager(context));
  }
}
