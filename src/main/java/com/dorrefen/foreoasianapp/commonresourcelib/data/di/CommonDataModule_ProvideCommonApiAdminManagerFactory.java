/*
 * Supplies an ApiManager for injection by asking CommonDataModule for one, built from a Context
 * that a provider yields at request time. create() builds the factory, and get() resolves the
 * Context and delegates to the static provide method, which rejects a null result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideCommonApiAdminManagerFactory implements Factory<ApiManager> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideCommonApiAdminManagerFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideCommonApiAdminManager(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideCommonApiAdminManagerFactory create(CommonDataModule module,
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideCommonApiAdminManagerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, and can be called directly without
   * building a factory.
   */
  public static ApiManager provideCommonApiAdminManager(CommonDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApiAdminManager(context));
  }
}
