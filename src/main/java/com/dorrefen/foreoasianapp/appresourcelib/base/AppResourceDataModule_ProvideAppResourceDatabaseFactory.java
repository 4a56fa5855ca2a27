/*
 * Supplies the AppResourceDatabase by calling AppResourceDataModule.provideAppResourceDatabase. On
 * each get() it takes a Context from a provider and rejects a null result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppResourceDataModule_ProvideAppResourceDatabaseFactory implements Factory<AppResourceDatabase> {
  private final AppResourceDataModule module;

  /**
   * Read on every get(), so the module method receives whatever Context the provider returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private AppResourceDataModule_ProvideAppResourceDatabaseFactory(AppResourceDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppResourceDatabase get() {
    return provideAppResourceDatabase(module, contextProvider.get());
  }

  public static AppResourceDataModule_ProvideAppResourceDatabaseFactory create(
      AppResourceDataModule module, Provider<Context> contextProvider) {
    return new AppResourceDataModule_ProvideAppResourceDatabaseFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
   * callers never get a null database from this path.
   */
  public static AppResourceDatabase provideAppResourceDatabase(AppResourceDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppResourceDatabase(context));
  }
}
