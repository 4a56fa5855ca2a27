/*
 * Dagger provider for DefaultActivityInfoRepository. create() stores three dependency providers.
 * Each get() pulls an ExecutionDispatchers, an ApiManager and a Context from them and passes them
 * to newInstance, which calls the repository constructor. No result is cached, so any sharing of
 * repositories comes from the binding's scope.
 */
package com.dorrefen.foreoapp.faqcare.data.repository;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultActivityInfoRepository_Factory implements Factory<DefaultActivityInfoRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Context> contextProvider;

  private DefaultActivityInfoRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultActivityInfoRepository get() {
    // Dependencies are fetched in constructor order on every call; if any provider throws, no
    // repository is built.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get(), contextProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain this provider when wiring the
   * graph.
   */
  public static DefaultActivityInfoRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Context> contextProvider) {
    return new DefaultActivityInfoRepository_Factory(dispatchersProvider, apiManagerProvider, contextProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the repository directly, with no
   * providers involved.
   */
  public static DefaultActivityInfoRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager, Context context) {
    return new DefaultActivityInfoRepository(dispatchers, apiManager, context);
  }
}
