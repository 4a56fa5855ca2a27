/*
 * Supplies a BlogDatabase to the injection graph by passing a Context from its provider into
 * BlogDataModule.provideBlogDatabase on each get call.
 */
package com.dorrefen.foreoapp.blog.base;

import android.content.Context;

import com.dorrefen.foreoapp.blog.db.BlogDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BlogDataModule_ProvideBlogDatabaseFactory implements Factory<BlogDatabase> {
  private final BlogDataModule module;

  private final Provider<Context> contextProvider;

  private BlogDataModule_ProvideBlogDatabaseFactory(BlogDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BlogDatabase get() {
    // Nothing here caches the result, so reuse of one database depends on the module method or on
    // scoping applied around this factory.
    return provideBlogDatabase(module, contextProvider.get());
  }

  public static BlogDataModule_ProvideBlogDatabaseFactory create(BlogDataModule module,
      Provider<Context> contextProvider) {
    return new BlogDataModule_ProvideBlogDatabaseFactory(module, contextProvider);
  }

  public static BlogDatabase provideBlogDatabase(BlogDataModule instance, Context context) {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogDatabase(context));
  }
}
