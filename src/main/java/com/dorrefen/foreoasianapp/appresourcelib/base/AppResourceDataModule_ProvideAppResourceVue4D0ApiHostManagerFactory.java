/*
 * Supplies the ApiManager returned by
 * AppResourceDataModule.provideAppResourceVue4D0ApiHostManager. On each get() it takes a Context
 * from a provider and rejects a null result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppResourceDataModule_ProvideAppResourceVue4D0ApiHostManagerFactory implements Factory<ApiManager> {
  private final AppResourceDataModule module;

  /**
   * Read on every get(), so the module receives whatever Context the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private AppResourceDataModule_ProvideAppResourceVue4D0ApiHostManagerFactory(
      AppResourceDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideAppResourceVue4D0ApiHostManager(module, contextProvider.get());
  }

  public static AppResourceDataModule_ProvideAppResourceVue4D0ApiHostManagerFactory create(
      AppResourceDataModule module, Provider<Context> contextProvider) {
    return new AppResourceDataModule_ProvideAppResourceVue4D0ApiHostManagerFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * callers never get a null ApiManager from this path.
   */
  public static ApiManager provideAppResourceVue4D0ApiHostManager(AppResourceDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppResourceVue4D0ApiHostManager(context));
  }
}
