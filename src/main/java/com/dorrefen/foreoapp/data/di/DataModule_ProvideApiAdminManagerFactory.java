/*
 * Supplies an ApiManager by passing the Context from its provider to
 * DataModule.provideApiAdminManager. Nothing is cached here, so each get() resolves the Context
 * and calls the module again.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideApiAdminManagerFactory implements Factory<ApiManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideApiAdminManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiAdminManager(module, contextProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  public static DataModule_ProvideApiAdminManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideApiAdminManagerFactory(module, contextProvider);
  }

  public static ApiManager provideApiAdminManager(DataModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiAdminManager(context));
  }
}
