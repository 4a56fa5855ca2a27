package com.dorrefen.foreoapp.data;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DefaultGlobalApiRepository. Each get() resolves both providers afresh and returns a new
 * repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultGlobalApiRepository_Factory implements Factory<DefaultGlobalApiRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private DefaultGlobalApiRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultGlobalApiRepository get() {
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultGlobalApiRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultGlobalApiRepository_Factory(executionDispatchersProvider, apiManagerProvider);
  }

  // Lets callers that already hold the two dependencies skip the providers. The arguments reach
  // the constructor unchecked and in this order.
  public static DefaultGlobalApiRepository newInstance(ExecutionDispatchers executionDispatchers,
      ApiManager apiManager) {
    return new DefaultGlobalApiRepository(executionDispatchers, apiManager);
  }
}
