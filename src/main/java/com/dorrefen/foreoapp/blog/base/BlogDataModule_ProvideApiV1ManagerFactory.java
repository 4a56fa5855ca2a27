/*
 * Supplies an ApiManager to the injection graph. On each get call it takes a Context from its
 * provider and passes it to BlogDataModule.provideApiV1Manager.
 */
package com.dorrefen.foreoapp.blog.base;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BlogDataModule_ProvideApiV1ManagerFactory implements Factory<ApiManager> {
  private final BlogDataModule module;

  private final Provider<Context> contextProvider;

  private BlogDataModule_ProvideApiV1ManagerFactory(BlogDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiV1Manager(module, contextProvider.get());
  }

  public static BlogDataModule_ProvideApiV1ManagerFactory create(BlogDataModule module,
      Provider<Context> contextProvider) {
    return new BlogDataModule_ProvideApiV1ManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already have a resolved Context, skipping the held
   * providers.
   */
  public static ApiManager provideApiV1Manager(BlogDataModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null ApiManager
    // fails here and never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideApiV1Manager(context));
  }
}
