/*
 * Supplies DefaultBlogDatabaseRepository instances for Dagger from a dispatchers provider and a
 * BlogDatabase provider. get resolves both providers, dispatchers first, then calls newInstance,
 * which invokes the constructor. create is the only way to obtain the factory, since its
 * constructor is private.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl;

import com.dorrefen.foreoapp.blog.db.BlogDatabase;
import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBlogDatabaseRepository_Factory implements Factory<DefaultBlogDatabaseRepository> {
  private final Provider<BlogExecutionDispatchers> dispatchersProvider;

  private final Provider<BlogDatabase> databaseProvider;

  private DefaultBlogDatabaseRepository_Factory(
      Provider<BlogExecutionDispatchers> dispatchersProvider,
      Provider<BlogDatabase> databaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultBlogDatabaseRepository get() {
    // A fresh repository results from each call. No instance is cached in this factory.
    return newInstance(dispatchersProvider.get(), databaseProvider.get());
  }

  public static DefaultBlogDatabaseRepository_Factory create(
      Provider<BlogExecutionDispatchers> dispatchersProvider,
      Provider<BlogDatabase> databaseProvider) {
    return new DefaultBlogDatabaseRepository_Factory(dispatchersProvider, databaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order, dispatchers then database.
   */
  public static DefaultBlogDatabaseRepository newInstance(BlogExecutionDispatchers dispatchers,
      BlogDatabase database) {
    return new DefaultBlogDatabaseRepository(dispatchers, database);
  }
}
