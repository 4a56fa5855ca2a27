/*
 * Supplies the ApiManager built by DataModule.provideApiZendeskManager, passing the Context its
 * provider returns at that moment. The factory holds no instance, so every get() calls the module
 * again.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideApiZendeskManagerFactory implements Factory<ApiManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideApiZendeskManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiZendeskManager(module, contextProvider.get());
  }

  /**
   * Construction goes through create because the constructor is private; the provider is not
   * queried yet.
   */
  public static DataModule_ProvideApiZendeskManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideApiZendeskManagerFactory(module, contextProvider);
  }

  public static ApiManager provideApiZendeskManager(DataModule instance, Context context) {
    // checkNotNullFromProvides throws when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiZendeskManager(context));
  }
}
