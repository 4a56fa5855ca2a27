/*
 * Supplies DefaultBlogRepository instances for Dagger by combining three dependencies: execution
 * dispatchers, the ApiManager and the BlogDatabase. create stores the three providers. Each get
 * call asks every provider for a value in that order and passes the results to newInstance, which
 * constructs the repository.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl;

import com.dorrefen.foreoapp.blog.db.BlogDatabase;
import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBlogRepository_Factory implements Factory<DefaultBlogRepository> {
  private final Provider<BlogExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<BlogDatabase> databaseProvider;

  private DefaultBlogRepository_Factory(Provider<BlogExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<BlogDatabase> databaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultBlogRepository get() {
    // Providers are queried once per call, so a new repository is built every time, over whatever
    // dependency objects the providers hand back.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get(), databaseProvider.get());
  }

  public static DefaultBlogRepository_Factory create(
      Provider<BlogExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<BlogDatabase> databaseProvider) {
    return new DefaultBlogRepository_Factory(dispatchersProvider, apiManagerProvider, databaseProvider);
  }

  /**
   * The parameter order here must match the repository constructor: dispatchers, ApiManager,
   * database.
   */
  public static DefaultBlogRepository newInstance(BlogExecutionDispatchers dispatchers,
      ApiManager apiManager, BlogDatabase database) {
    return new DefaultBlogRepository(dispatchers, apiManager, database);
  }
}
