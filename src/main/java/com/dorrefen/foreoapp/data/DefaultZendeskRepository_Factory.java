/*
 * Dagger factory for DefaultZendeskRepository, built from an ExecutionDispatchers provider and an
 * ApiManager provider. create() keeps both providers, and get() resolves them on each call and
 * delegates to newInstance(). Callers already holding both objects may use newInstance() directly.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultZendeskRepository_Factory implements Factory<DefaultZendeskRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  // Private constructor, reachable only through create(); the two providers are stored as passed.
  private DefaultZendeskRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultZendeskRepository get() {
    // Dispatchers resolve first, then the ApiManager.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultZendeskRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultZendeskRepository_Factory(dispatchersProvider, apiManagerProvider);
  }

  public static DefaultZendeskRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager) {
    return new DefaultZendeskRepository(dispatchers, apiManager);
  }
}
