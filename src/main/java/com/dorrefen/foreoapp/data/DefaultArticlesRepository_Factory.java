/*
 * Builds DefaultArticlesRepository instances for Dagger from a dispatchers provider and an
 * ApiManager provider. The constructor and create() only store the two providers. Nothing is
 * resolved until get(), which pulls one value from each and passes them to newInstance.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultArticlesRepository_Factory implements Factory<DefaultArticlesRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public DefaultArticlesRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultArticlesRepository get() {
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultArticlesRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultArticlesRepository_Factory(executionDispatchersProvider, apiManagerProvider);
  }

  public static DefaultArticlesRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager) {
    return new DefaultArticlesRepository(dispatchers, apiManager);
  }
}
