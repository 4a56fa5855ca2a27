/*
 * Produces DefaultTermsConditionsRepository instances on demand for Dagger. create stores an
 * application provider, a dispatchers provider and an API manager provider. get resolves all three
 * at call time and forwards them to newInstance, the one place here where the repository
 * constructor is called.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTermsConditionsRepository_Factory implements Factory<DefaultTermsConditionsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private DefaultTermsConditionsRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultTermsConditionsRepository get() {
    // Because resolving happens at call time, each get sees whatever the providers return then,
    // and each call yields a new repository object.
    return newInstance(applicationProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultTermsConditionsRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultTermsConditionsRepository_Factory(applicationProvider, executionDispatchersProvider, apiManagerProvider);
  }

  /**
   * Also usable without providers when the caller already has the application, dispatchers and API
   * manager.
   */
  public static DefaultTermsConditionsRepository newInstance(Application application,
      ExecutionDispatchers executionDispatchers, ApiManager apiManager) {
    return new DefaultTermsConditionsRepository(application, executionDispatchers, apiManager);
  }
}
