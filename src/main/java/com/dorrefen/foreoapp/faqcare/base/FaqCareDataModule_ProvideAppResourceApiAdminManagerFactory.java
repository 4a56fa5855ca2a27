/*
 * Dagger factory that supplies an ApiManager by calling
 * FaqCareDataModule.provideAppResourceApiAdminManager with a Context taken from its provider. get
 * resolves the Context on every call and routes through the static helper.
 */
package com.dorrefen.foreoapp.faqcare.base;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqCareDataModule_ProvideAppResourceApiAdminManagerFactory implements Factory<ApiManager> {
  private final FaqCareDataModule module;

  private final Provider<Context> contextProvider;

  public FaqCareDataModule_ProvideAppResourceApiAdminManagerFactory(FaqCareDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideAppResourceApiAdminManager(module, contextProvider.get());
  }

  public static FaqCareDataModule_ProvideAppResourceApiAdminManagerFactory create(
      FaqCareDataModule module, Provider<Context> contextProvider) {
    return new FaqCareDataModule_ProvideAppResourceApiAdminManagerFactory(module, contextProvider);
  }

  /**
   * Wraps the module result in checkNotNullFromProvides, which throws if the module returns null.
   * Nothing is cached, so each call reaches the module method again.
   */
  public static ApiManager provideAppResourceApiAdminManager(FaqCareDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppResourceApiAdminManager(context));
  }
}
