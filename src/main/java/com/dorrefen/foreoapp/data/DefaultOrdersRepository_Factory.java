/*
 * Dagger factory that builds a DefaultOrdersRepository from an ExecutionDispatchers source and an
 * ApiManager source. create() wraps the two providers in a factory, and each get() resolves them
 * and delegates to newInstance(). Callers that already hold both objects can call newInstance()
 * directly.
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
public final class DefaultOrdersRepository_Factory implements Factory<DefaultOrdersRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  // No validation happens here; a null provider is only noticed as a NullPointerException when
  // get() dereferences it.
  private DefaultOrdersRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultOrdersRepository get() {
    // Dispatchers are resolved before the ApiManager.
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultOrdersRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultOrdersRepository_Factory(executionDispatchersProvider, apiManagerProvider);
  }

  public static DefaultOrdersRepository newInstance(ExecutionDispatchers executionDispatchers,
      ApiManager apiManager) {
    return new DefaultOrdersRepository(executionDispatchers, apiManager);
  }
}
