/*
 * Builds DefaultPurchaseRecommendedRepository objects for Dagger from three providers. create
 * wraps the providers in a factory. Each later get call asks every provider for a value and hands
 * the three values to newInstance, which calls the repository constructor. Nothing is cached here,
 * so every get returns a new repository.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPurchaseRecommendedRepository_Factory implements Factory<DefaultPurchaseRecommendedRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  private DefaultPurchaseRecommendedRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultPurchaseRecommendedRepository get() {
    // Providers are queried in constructor order, application first, and a provider that throws
    // stops the call before any repository exists.
    return newInstance(applicationProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultPurchaseRecommendedRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultPurchaseRecommendedRepository_Factory(applicationProvider, executionDispatchersProvider, apiManagerProvider);
  }

  public static DefaultPurchaseRecommendedRepository newInstance(Application application,
      ExecutionDispatchers executionDispatchers, ApiManager apiManager) {
    return new DefaultPurchaseRecommendedRepository(application, executionDispatchers, apiManager);
  }
}
