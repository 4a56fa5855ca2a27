/*
 * Supplies DefaultAIChatConfigRepository instances to the Dagger graph. create only stores four
 * providers. Each get resolves them in turn and passes the values to newInstance, which calls the
 * repository constructor. No instance is cached here, so whether callers share one repository
 * depends on how the component wraps this factory.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAIChatConfigRepository_Factory implements Factory<DefaultAIChatConfigRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * This provider has the same type as apiManagerProvider, so only argument position separates the
   * two managers; swapping them still compiles but gives the repository the wrong one.
   */
  private final Provider<ApiManager> api3d7ManagerProvider;

  private DefaultAIChatConfigRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ApiManager> api3d7ManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.api3d7ManagerProvider = api3d7ManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order; if one
   * throws, the later ones are not called and no repository is built.
   */
  @Override
  public DefaultAIChatConfigRepository get() {
    return newInstance(applicationProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get(), api3d7ManagerProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get runs.
   */
  public static DefaultAIChatConfigRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ApiManager> api3d7ManagerProvider) {
    return new DefaultAIChatConfigRepository_Factory(applicationProvider, executionDispatchersProvider, apiManagerProvider, api3d7ManagerProvider);
  }

  /**
   * Builds directly from values that are already resolved, skipping the providers.
   */
  public static DefaultAIChatConfigRepository newInstance(Application application,
      ExecutionDispatchers executionDispatchers, ApiManager apiManager, ApiManager api3d7Manager) {
    return new DefaultAIChatConfigRepository(application, executionDispatchers, apiManager, api3d7Manager);
  }
}
