/*
 * Produces DefaultNorverexRepository for Dagger from three providers captured by create(). get()
 * asks each provider for its current value. It passes them, in constructor order, through
 * newInstance to the repository constructor. newInstance also serves callers that already hold the
 * dependencies.
 */
package com.dorrefen.foreoapp.faqcare.data.repository;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() builds a new DefaultNorverexRepository; sharing must come from the scope on the
 * binding.
 */
public final class DefaultNorverexRepository_Factory implements Factory<DefaultNorverexRepository> {
  /**
   * Supplies the ExecutionDispatchers handed to the repository as its first constructor argument.
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The private constructor forces creation through create(), which takes the providers in the
   * same order as the fields.
   */
  private DefaultNorverexRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultNorverexRepository get() {
    // Each provider is resolved at call time, so a provider that returns a new object each time
    // gives each repository its own instance.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get(), contextProvider.get());
  }

  public static DefaultNorverexRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Context> contextProvider) {
    return new DefaultNorverexRepository_Factory(dispatchersProvider, apiManagerProvider, contextProvider);
  }

  /**
   * Calls the constructor directly; arguments go through unchanged.
   */
  public static DefaultNorverexRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager, Context context) {
    return new DefaultNorverexRepository(dispatchers, apiManager, context);
  }
}
