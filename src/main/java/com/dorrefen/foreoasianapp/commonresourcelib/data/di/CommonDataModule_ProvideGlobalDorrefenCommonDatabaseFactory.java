/*
 * Supplies the global DorrefenCommonDatabase from CommonDataModule, fed a Context read from its
 * provider per request. create() is the only way to build the factory, get() resolves the Context
 * and delegates to the static provide method, and that method null-checks what the module returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds the global DorrefenCommonDatabase, distinct from CommonDatabase and from the FAQ
 * DorrefenDatabase provided by neighbouring factories.
 */
public final class CommonDataModule_ProvideGlobalDorrefenCommonDatabaseFactory implements Factory<DorrefenCommonDatabase> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideGlobalDorrefenCommonDatabaseFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DorrefenCommonDatabase get() {
    return provideGlobalDorrefenCommonDatabase(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideGlobalDorrefenCommonDatabaseFactory create(
      CommonDataModule module, Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideGlobalDorrefenCommonDatabaseFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a Context already in hand, and throws NullPointerException rather
   * than return null to an injection site.
   */
  public static DorrefenCommonDatabase provideGlobalDorrefenCommonDatabase(CommonDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalDorrefenCommonDatabase(context));
  }
}
