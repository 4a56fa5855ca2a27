/*
 * Supplies a FileProvider, an appresourcelib domain type, from CommonDataModule, given a Context
 * resolved at request time. get() forwards to the static provide method, which throws
 * NullPointerException if the module returns null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideGlobalFileProviderFactory implements Factory<FileProvider> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideGlobalFileProviderFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the Context provider on every call and caches nothing, so each request reaches the
   * module again.
   */
  @Override
  public FileProvider get() {
    return provideGlobalFileProvider(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideGlobalFileProviderFactory create(CommonDataModule module,
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideGlobalFileProviderFactory(module, contextProvider);
  }

  public static FileProvider provideGlobalFileProvider(CommonDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalFileProvider(context));
  }
}
