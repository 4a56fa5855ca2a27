/*
 * Creates DefaultTreatmentRepository objects for Dagger from execution dispatchers, an ApiManager,
 * a SharedPreferencesManager and an Android Context. All four providers are stored as final fields
 * and left unread until get(). get() resolves them in order and builds the repository through
 * newInstance.
 */
package com.dorrefen.foreoapp.data;

import android.content.Context;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTreatmentRepository_Factory implements Factory<DefaultTreatmentRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies an android.content.Context; which Context it is gets decided by the provider, not
   * here.
   */
  private final Provider<Context> contextProvider;

  public DefaultTreatmentRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTreatmentRepository get() {
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get());
  }

  public static DefaultTreatmentRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> contextProvider) {
    return new DefaultTreatmentRepository_Factory(executionDispatchersProvider, apiManagerProvider, sharedPreferencesManagerProvider, contextProvider);
  }

  /**
   * Builds the repository directly; the Context comes last, after the three other dependencies.
   */
  public static DefaultTreatmentRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager, SharedPreferencesManager sharedPreferencesManager, Context context) {
    return new DefaultTreatmentRepository(dispatchers, apiManager, sharedPreferencesManager, context);
  }
}
