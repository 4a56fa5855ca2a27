/*
 * Supplies the host ApiManager by calling AppResourceDataModule.provideAppResourceApiHostManager.
 * On each get() it takes a Context from a provider and rejects a null result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppResourceDataModule_ProvideAppResourceApiHostManagerFactory implements Factory<ApiManager> {
  private final AppResourceDataModule module;

  /**
   * Read on every get(), so the module receives whatever Context the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private AppResourceDataModule_ProvideAppResourceApiHostManagerFactory(
      AppResourceDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideAppResourceApiHostManager(module, contextProvider.get());
  }

  public static AppResourceDataModule_ProvideAppResourceApiHostManagerFactory create(
      AppResourceDataModule module, Provider<Context> contextProvider) {
    return new AppResourceDataModule_ProvideAppResourceApiHostManagerFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * callers never get a null ApiManager from this path.
   */
  public static ApiManager provideAppResourceApiHostManager(AppResourceDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppResourceApiHostManager(context));
  }
}
