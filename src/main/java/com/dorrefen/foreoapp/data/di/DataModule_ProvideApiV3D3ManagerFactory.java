/*
 * Obtains an ApiManager by calling DataModule.provideApiV3D3Manager with the Context its provider
 * returns. The factory keeps no result, so each get() repeats the lookup and the module call.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideApiV3D3ManagerFactory implements Factory<ApiManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideApiV3D3ManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiV3D3Manager(module, contextProvider.get());
  }

  /**
   * Builds the factory without touching the provider; the Context is first requested in get().
   */
  public static DataModule_ProvideApiV3D3ManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideApiV3D3ManagerFactory(module, contextProvider);
  }

  public static ApiManager provideApiV3D3Manager(DataModule instance, Context context) {
    // Fails with an exception rather than passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideApiV3D3Manager(context));
  }
}
