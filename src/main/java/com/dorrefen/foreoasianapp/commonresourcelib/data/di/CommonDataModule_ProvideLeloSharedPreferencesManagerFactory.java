/*
 * Supplies the SharedPreferencesManager from the lelo.data package by passing CommonDataModule a
 * Context fetched when get() runs. It is a separate class from the global one, even though the two
 * share a simple name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideLeloSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideLeloSharedPreferencesManagerFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the Context anew and calls the module again, and no instance is held here.
   */
  @Override
  public SharedPreferencesManager get() {
    return provideLeloSharedPreferencesManager(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideLeloSharedPreferencesManagerFactory create(
      CommonDataModule module, Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideLeloSharedPreferencesManagerFactory(module, contextProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException.
   */
  public static SharedPreferencesManager provideLeloSharedPreferencesManager(CommonDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeloSharedPreferencesManager(context));
  }
}
