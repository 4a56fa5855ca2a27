/*
 * Hands out the DorrefenDatabase that DataModule.provideDorrefenDatabase creates from the provided
 * Context. Each get() calls the module again, and this class does nothing to make repeated calls
 * return the same database.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;
import com.dorrefen.foreoapp.data.db.DorrefenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideDorrefenDatabaseFactory implements Factory<DorrefenDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideDorrefenDatabaseFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DorrefenDatabase get() {
    return provideDorrefenDatabase(module, contextProvider.get());
  }

  /**
   * Stores the module and Context provider without resolving either.
   */
  public static DataModule_ProvideDorrefenDatabaseFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideDorrefenDatabaseFactory(module, contextProvider);
  }

  public static DorrefenDatabase provideDorrefenDatabase(DataModule instance, Context context) {
    // A null database from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDorrefenDatabase(context));
  }
}
