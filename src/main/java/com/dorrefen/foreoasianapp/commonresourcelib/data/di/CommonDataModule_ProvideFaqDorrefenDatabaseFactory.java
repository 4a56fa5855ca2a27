/*
 * Supplies the FAQ DorrefenDatabase by passing CommonDataModule a Context taken from its provider
 * when get() runs. The factory keeps only the module and that provider and builds nothing itself,
 * and the static provide method turns a null module result into a NullPointerException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.DorrefenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the FAQ DorrefenDatabase. It is a separate type from the global DorrefenCommonDatabase and
 * from CommonDatabase, which sibling factories bind.
 */
public final class CommonDataModule_ProvideFaqDorrefenDatabaseFactory implements Factory<DorrefenDatabase> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideFaqDorrefenDatabaseFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reaches the module again, so keeping a single database open across the app relies on
   * the module or its binding scope, not on this class.
   */
  @Override
  public DorrefenDatabase get() {
    return provideFaqDorrefenDatabase(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideFaqDorrefenDatabaseFactory create(CommonDataModule module,
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideFaqDorrefenDatabaseFactory(module, contextProvider);
  }

  public static DorrefenDatabase provideFaqDorrefenDatabase(CommonDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqDorrefenDatabase(context));
  }
}
