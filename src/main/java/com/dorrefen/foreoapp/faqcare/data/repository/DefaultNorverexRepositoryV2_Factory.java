/*
 * Dagger provider for DefaultNorverexRepositoryV2, which needs two ApiManager values besides
 * dispatchers and a Context. create() records four providers in a fixed order. get() resolves each
 * one and hands the results to newInstance. The two ApiManager providers have the same type, so
 * only their position distinguishes them.
 */
package com.dorrefen.foreoapp.faqcare.data.repository;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNorverexRepositoryV2_Factory implements Factory<DefaultNorverexRepositoryV2> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  /**
   * This provider's value becomes the constructor's first ApiManager argument.
   */
  private final Provider<ApiManager> apiManagerProvider;

  /**
   * This provider's value becomes the second ApiManager argument; swapping the two providers still
   * compiles but hands each repository the other client.
   */
  private final Provider<ApiManager> secondApiManagerProvider;

  private final Provider<Context> contextProvider;

  private DefaultNorverexRepositoryV2_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ApiManager> secondApiManagerProvider,
      Provider<Context> contextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.secondApiManagerProvider = secondApiManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultNorverexRepositoryV2 get() {
    // Four provider lookups per call, in constructor order, and no caching, so each call returns a
    // new repository.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get(), secondApiManagerProvider.get(), contextProvider.get());
  }

  /**
   * The parameter order here fixes which ApiManager becomes the first and which the second.
   */
  public static DefaultNorverexRepositoryV2_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiManager> secondApiManagerProvider, Provider<Context> contextProvider) {
    return new DefaultNorverexRepositoryV2_Factory(dispatchersProvider, apiManagerProvider, secondApiManagerProvider, contextProvider);
  }

  public static DefaultNorverexRepositoryV2 newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager, ApiManager secondApiManager, Context context) {
    return new DefaultNorverexRepositoryV2(dispatchers, apiManager, secondApiManager, context);
  }
}
