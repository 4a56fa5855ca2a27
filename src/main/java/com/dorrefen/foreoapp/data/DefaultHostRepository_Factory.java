/*
 * Dagger factory for DefaultHostRepository that needs only a dispatcher source and one ApiManager
 * source. create() stores both providers, and get() resolves them per call and passes them to
 * newInstance(), which runs the repository constructor.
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
public final class DefaultHostRepository_Factory implements Factory<DefaultHostRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  // Private, so create() is the only way in; providers are stored as given, without null checks.
  private DefaultHostRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultHostRepository get() {
    // A new DefaultHostRepository results from every call.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultHostRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider) {
    return new DefaultHostRepository_Factory(dispatchersProvider, apiManagerProvider);
  }

  public static DefaultHostRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager) {
    return new DefaultHostRepository(dispatchers, apiManager);
  }
}
