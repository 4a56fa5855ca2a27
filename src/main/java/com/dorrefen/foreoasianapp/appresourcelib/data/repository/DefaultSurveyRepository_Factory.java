/*
 * Supplies DefaultSurveyRepository objects through Dagger's Factory interface. The three providers
 * given to create are held unchanged. Each get pulls one value from each provider and passes those
 * values to newInstance, so every call constructs a separate repository.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSurveyRepository_Factory implements Factory<DefaultSurveyRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Private, so the static create method is the only way to obtain a factory.
   */
  private DefaultSurveyRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultSurveyRepository get() {
    return newInstance(applicationProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultSurveyRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultSurveyRepository_Factory(applicationProvider, executionDispatchersProvider, apiManagerProvider);
  }

  /**
   * Takes ready values instead of providers, so callers can build the repository directly with the
   * same argument order that get uses.
   */
  public static DefaultSurveyRepository newInstance(Application application, ExecutionDispatchers executionDispatchers,
      ApiManager apiManager) {
    return new DefaultSurveyRepository(application, executionDispatchers, apiManager);
  }
}
