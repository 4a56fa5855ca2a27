/*
 * Supplies DefaultBlogAdminApiRepository instances for Dagger from two providers, one for
 * execution dispatchers and one for the ApiManager. create wraps the providers, get pulls a
 * current value from each and passes them to newInstance, and newInstance calls the constructor
 * directly.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl;

import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBlogAdminApiRepository_Factory implements Factory<DefaultBlogAdminApiRepository> {
  /**
   * Each provider is kept rather than its value, so dependencies are resolved on every get call.
   */
  private final Provider<BlogExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private DefaultBlogAdminApiRepository_Factory(
      Provider<BlogExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultBlogAdminApiRepository get() {
    // Every call builds a new repository; whether the two dependencies are shared between calls
    // depends on what the providers return.
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultBlogAdminApiRepository_Factory create(
      Provider<BlogExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultBlogAdminApiRepository_Factory(executionDispatchersProvider, apiManagerProvider);
  }

  /**
   * Also usable without Dagger when the dependencies are already in hand.
   */
  public static DefaultBlogAdminApiRepository newInstance(
      BlogExecutionDispatchers executionDispatchers, ApiManager apiManager) {
    return new DefaultBlogAdminApiRepository(executionDispatchers, apiManager);
  }
}
