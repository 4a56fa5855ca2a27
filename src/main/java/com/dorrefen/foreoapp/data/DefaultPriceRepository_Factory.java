/*
 * Builds DefaultPriceRepository objects for Dagger from execution dispatchers, an ApiManager and a
 * SharedPreferencesManager. The constructor and create() both just store the three providers.
 * get() resolves them and hands the values to newInstance, which calls the repository constructor
 * with them.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPriceRepository_Factory implements Factory<DefaultPriceRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DefaultPriceRepository_Factory(Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultPriceRepository get() {
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultPriceRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultPriceRepository_Factory(executionDispatchersProvider, apiManagerProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the same order get() supplies them.
   */
  public static DefaultPriceRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultPriceRepository(dispatchers, apiManager, sharedPreferencesManager);
  }
}
