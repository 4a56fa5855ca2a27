/*
 * Supplies a FileProvider by passing the Context from its provider to
 * DataModule.provideFileProvider. No result is stored, so each get() resolves the Context and
 * calls the module again.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideFileProviderFactory implements Factory<FileProvider> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideFileProviderFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileProvider get() {
    return provideFileProvider(module, contextProvider.get());
  }

  public static DataModule_ProvideFileProviderFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideFileProviderFactory(module, contextProvider);
  }

  public static FileProvider provideFileProvider(DataModule instance, Context context) {
    // checkNotNullFromProvides throws on a null result, so get() always returns a FileProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideFileProvider(context));
  }
}
