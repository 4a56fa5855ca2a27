/*
 * Supplies CommonDatabase, not the global DorrefenCommonDatabase or the FAQ DorrefenDatabase, by
 * handing CommonDataModule a Context fetched at request time. get() resolves the Context and
 * forwards to the static provide method, which null-checks the module's result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.data.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideCommonDorrefenCommonDatabaseFactory implements Factory<CommonDatabase> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideCommonDorrefenCommonDatabaseFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept here, so sharing one database across callers must come from the module or
   * from how its binding is scoped.
   */
  @Override
  public CommonDatabase get() {
    return provideCommonDorrefenCommonDatabase(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideCommonDorrefenCommonDatabaseFactory create(
      CommonDataModule module, Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideCommonDorrefenCommonDatabaseFactory(module, contextProvider);
  }

  public static CommonDatabase provideCommonDorrefenCommonDatabase(CommonDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDorrefenCommonDatabase(context));
  }
}
