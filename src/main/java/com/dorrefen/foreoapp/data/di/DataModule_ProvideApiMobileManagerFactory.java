/*
 * Dagger factory that obtains an ApiManager from DataModule.provideApiMobileManager. get resolves
 * the Context provider on each call and delegates to the static helper, which throws if the module
 * method returns null.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideApiMobileManagerFactory implements Factory<ApiManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideApiMobileManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiMobileManager(module, contextProvider.get());
  }

  public static DataModule_ProvideApiMobileManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideApiMobileManagerFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an immediate exception, so callers
   * of get never receive null.
   */
  public static ApiManager provideApiMobileManager(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiMobileManager(context));
  }
}
