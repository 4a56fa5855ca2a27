/*
 * Dagger factory that builds DefaultProductRepository from four providers: execution dispatchers,
 * two ApiManager clients and a SharedPreferencesManager. create only stores the providers. get
 * resolves each provider and hands the values to newInstance, which calls the repository
 * constructor directly.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultProductRepository_Factory implements Factory<DefaultProductRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * This field has the same type as apiManagerProvider, so only argument position tells the two
   * apart. Swapping them in create or in the constructor would still compile, and the repository
   * would get the wrong client.
   */
  private final Provider<ApiManager> api3d5ManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DefaultProductRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiManager> api3d5ManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.api3d5ManagerProvider = api3d5ManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultProductRepository get() {
    // Each call asks all four providers again. Whether two repositories share dependencies
    // therefore depends on how the providers passed in are scoped.
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get(), api3d5ManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultProductRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiManager> api3d5ManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultProductRepository_Factory(executionDispatchersProvider, apiManagerProvider, api3d5ManagerProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Builds a repository from values that are already resolved, with no providers involved. The
   * argument order must match the repository constructor.
   */
  public static DefaultProductRepository newInstance(ExecutionDispatchers executionDispatchers,
      ApiManager apiManager, ApiManager api3d5Manager,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultProductRepository(executionDispatchers, apiManager, api3d5Manager, sharedPreferencesManager);
  }
}
