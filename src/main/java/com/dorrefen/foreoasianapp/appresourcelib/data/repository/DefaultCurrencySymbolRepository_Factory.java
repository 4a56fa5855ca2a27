/*
 * Produces DefaultCurrencySymbolRepository for the Dagger graph. create keeps providers for the
 * application, dispatchers and API manager; each get resolves those three and calls newInstance,
 * which runs the constructor. Any sharing of one repository between callers comes from the
 * component, not from this factory.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCurrencySymbolRepository_Factory implements Factory<DefaultCurrencySymbolRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Assigns the providers as given; none is called here, so building the factory does not build
   * any dependency.
   */
  private DefaultCurrencySymbolRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * The providers are called in field order, and a failing provider stops the call before the
   * repository is constructed.
   */
  @Override
  public DefaultCurrencySymbolRepository get() {
    return newInstance(applicationProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  /**
   * Entry point used to build this factory; the constructor is private.
   */
  public static DefaultCurrencySymbolRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultCurrencySymbolRepository_Factory(applicationProvider, executionDispatchersProvider, apiManagerProvider);
  }

  /**
   * Builds a repository from values that are already resolved, for callers that do not go through
   * the providers.
   */
  public static DefaultCurrencySymbolRepository newInstance(Application application,
      ExecutionDispatchers executionDispatchers, ApiManager apiManager) {
    return new DefaultCurrencySymbolRepository(application, executionDispatchers, apiManager);
  }
}
