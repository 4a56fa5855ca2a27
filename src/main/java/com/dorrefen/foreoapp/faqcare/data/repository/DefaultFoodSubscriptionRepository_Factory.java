/*
 * Supplies DefaultFoodSubscriptionRepository instances to Dagger. The three providers are kept
 * from create(). On each get() they are each asked for a value: dispatchers first, then the
 * ApiManager, then the Context. newInstance forwards those values to the repository constructor,
 * so every call yields a new repository unless the binding is scoped.
 */
package com.dorrefen.foreoapp.faqcare.data.repository;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFoodSubscriptionRepository_Factory implements Factory<DefaultFoodSubscriptionRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Context> contextProvider;

  private DefaultFoodSubscriptionRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultFoodSubscriptionRepository get() {
    // The repository never sees the providers themselves, only the values they return at this
    // moment.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get(), contextProvider.get());
  }

  public static DefaultFoodSubscriptionRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Context> contextProvider) {
    return new DefaultFoodSubscriptionRepository_Factory(dispatchersProvider, apiManagerProvider, contextProvider);
  }

  /**
   * Calls the constructor with arguments in the same order get() fetches them; the argument order
   * must match the constructor's.
   */
  public static DefaultFoodSubscriptionRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager, Context context) {
    return new DefaultFoodSubscriptionRepository(dispatchers, apiManager, context);
  }
}
