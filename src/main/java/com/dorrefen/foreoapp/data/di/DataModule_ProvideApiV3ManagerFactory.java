/*
 * Supplies an ApiManager to Dagger. It asks the DataModule's provideApiV3Manager for one, passing
 * a Context taken from the injected provider, and rejects a null result.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideApiV3ManagerFactory implements Factory<ApiManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideApiV3ManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    // Each call fetches the Context again and calls the module again, because this class caches
    // nothing between calls.
    return provideApiV3Manager(module, contextProvider.get());
  }

  public static DataModule_ProvideApiV3ManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideApiV3ManagerFactory(module, contextProvider);
  }

  public static ApiManager provideApiV3Manager(DataModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideApiV3Manager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
