/*
 * Supplies a DownloadContentProvider by asking CommonDataModule for one built from a Context. The
 * Context is fetched from its provider only when get() runs, then passed through the static
 * provide method, which rejects a null result with NullPointerException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DownloadContentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideGlobalDownloadContentProviderFactory implements Factory<DownloadContentProvider> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideGlobalDownloadContentProviderFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so each request goes through the module again.
   */
  @Override
  public DownloadContentProvider get() {
    return provideGlobalDownloadContentProvider(module, contextProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static CommonDataModule_ProvideGlobalDownloadContentProviderFactory create(
      CommonDataModule module, Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideGlobalDownloadContentProviderFactory(module, contextProvider);
  }

  public static DownloadContentProvider provideGlobalDownloadContentProvider(CommonDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalDownloadContentProvider(context));
  }
}
