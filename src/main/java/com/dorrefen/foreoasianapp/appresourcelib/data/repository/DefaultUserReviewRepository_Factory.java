/*
 * Creates DefaultUserReviewRepository objects for Dagger. Its providers, including the one held in
 * dispatchersProvider, are fixed when create runs. get draws a value from each in constructor
 * order, and newInstance turns them into a new repository on every call.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserReviewRepository_Factory implements Factory<DefaultUserReviewRepository> {
  private final Provider<Application> applicationProvider;

  /**
   * Holds the ExecutionDispatchers provider; newInstance passes its value as the second
   * constructor argument.
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private DefaultUserReviewRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultUserReviewRepository get() {
    // No result is stored, so two get calls return two distinct repositories even when the
    // providers return the same values.
    return newInstance(applicationProvider.get(), dispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultUserReviewRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultUserReviewRepository_Factory(applicationProvider, dispatchersProvider, apiManagerProvider);
  }

  public static DefaultUserReviewRepository newInstance(Application application,
      ExecutionDispatchers dispatchers, ApiManager apiManager) {
    return new DefaultUserReviewRepository(application, dispatchers, apiManager);
  }
}
