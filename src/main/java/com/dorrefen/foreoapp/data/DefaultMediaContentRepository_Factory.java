/*
 * Produces DefaultMediaContentRepository objects for Dagger from execution dispatchers and an
 * ApiManager. Creating the factory only records the two providers. get() resolves them in
 * parameter order and delegates to newInstance, which can also be called on its own when both
 * dependencies are already at hand.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMediaContentRepository_Factory implements Factory<DefaultMediaContentRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public DefaultMediaContentRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultMediaContentRepository get() {
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultMediaContentRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultMediaContentRepository_Factory(executionDispatchersProvider, apiManagerProvider);
  }

  public static DefaultMediaContentRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager) {
    return new DefaultMediaContentRepository(dispatchers, apiManager);
  }
}
