/*
 * Builds DefaultProductCouponRepository for the Dagger graph from an application, execution
 * dispatchers and an API manager. create stores the providers; each get resolves all three and
 * passes them to newInstance, which calls the constructor. This factory caches nothing.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The type parameter fixes the product of get as the coupon repository.
 */
public final class DefaultProductCouponRepository_Factory implements Factory<DefaultProductCouponRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private DefaultProductCouponRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Evaluates the providers left to right; if the dispatchers provider throws, the API manager
   * provider is not called.
   */
  @Override
  public DefaultProductCouponRepository get() {
    return newInstance(applicationProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  /**
   * Only holds the providers; none is called here.
   */
  public static DefaultProductCouponRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultProductCouponRepository_Factory(applicationProvider, executionDispatchersProvider, apiManagerProvider);
  }

  /**
   * Constructs straight from resolved values, in the same order the constructor declares them.
   */
  public static DefaultProductCouponRepository newInstance(Application application,
      ExecutionDispatchers executionDispatchers, ApiManager apiManager) {
    return new DefaultProductCouponRepository(application, executionDispatchers, apiManager);
  }
}
