/*
 * Dagger factory for the ApiManager that DataModule.provideApiV3D5Manager builds. get pulls a
 * Context from its provider each time and passes it, with the stored module, to the static method.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideApiV3D5ManagerFactory implements Factory<ApiManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideApiV3D5ManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiV3D5Manager(module, contextProvider.get());
  }

  public static DataModule_ProvideApiV3D5ManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideApiV3D5ManagerFactory(module, contextProvider);
  }

  /**
   * Rejects a null module result with an exception instead of returning it. The module method is
   * called again on each call, so any caching belongs to the module or to a scoped provider.
   */
  public static ApiManager provideApiV3D5Manager(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiV3D5Manager(context));
  }
}
