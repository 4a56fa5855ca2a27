/*
 * Builds the ApiManager that DataModule.provideApiHostManager returns, using the Context its
 * provider yields at call time. Only the module and the provider are stored, and each get() calls
 * the module afresh.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideApiHostManagerFactory implements Factory<ApiManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideApiHostManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiHostManager(module, contextProvider.get());
  }

  /**
   * The provider is stored, not resolved, until get() is called.
   */
  public static DataModule_ProvideApiHostManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideApiHostManagerFactory(module, contextProvider);
  }

  public static ApiManager provideApiHostManager(DataModule instance, Context context) {
    // A null from the module raises NullPointerException here instead of entering the object
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHostManager(context));
  }
}
