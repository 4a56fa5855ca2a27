/*
 * Builds DefaultAppResourceRepository for the Dagger graph from five providers: application,
 * execution dispatchers, API manager, resource database and the UI string use case. create stores
 * the providers, and each get resolves all five and passes them to newInstance, which calls the
 * constructor. Every get makes a new repository unless the component wraps this factory in a
 * caching provider.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAppResourceRepository_Factory implements Factory<DefaultAppResourceRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppResourceDatabase> appResourceDatabaseProvider;

  /**
   * The use-case provider is resolved on each get along with the rest, so a non-scoped use case is
   * created once for every repository built.
   */
  private final Provider<GetUIStringCase> getUIStringCaseProvider;

  /**
   * The constructor is private so instances come only from create.
   */
  private DefaultAppResourceRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppResourceDatabase> appResourceDatabaseProvider,
      Provider<GetUIStringCase> getUIStringCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.appResourceDatabaseProvider = appResourceDatabaseProvider;
    this.getUIStringCaseProvider = getUIStringCaseProvider;
  }

  /**
   * The values are fetched left to right, application first and use case last; if, for example,
   * the database provider throws, the use-case provider is never called.
   */
  @Override
  public DefaultAppResourceRepository get() {
    return newInstance(applicationProvider.get(), dispatchersProvider.get(), apiManagerProvider.get(), appResourceDatabaseProvider.get(), getUIStringCaseProvider.get());
  }

  /**
   * Only keeps references; the providers are called later, on each get.
   */
  public static DefaultAppResourceRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppResourceDatabase> appResourceDatabaseProvider,
      Provider<GetUIStringCase> getUIStringCaseProvider) {
    return new DefaultAppResourceRepository_Factory(applicationProvider, dispatchersProvider, apiManagerProvider, appResourceDatabaseProvider, getUIStringCaseProvider);
  }

  /**
   * Takes finished dependencies in constructor order, so callers that already hold them can build
   * a repository without providers.
   */
  public static DefaultAppResourceRepository newInstance(Application application,
      ExecutionDispatchers dispatchers, ApiManager apiManager,
      AppResourceDatabase appResourceDatabase, GetUIStringCase getUIStringCase) {
    return new DefaultAppResourceRepository(application, dispatchers, apiManager, appResourceDatabase, getUIStringCase);
  }
}
