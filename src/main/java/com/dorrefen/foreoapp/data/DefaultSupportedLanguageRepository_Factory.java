/*
 * Produces DefaultSupportedLanguageRepository objects for Dagger from four providers: execution
 * dispatchers, two separate ApiManager providers and a SharedPreferencesManager. The providers are
 * stored at construction and resolved only in get(), which passes the four values on to
 * newInstance.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSupportedLanguageRepository_Factory implements Factory<DefaultSupportedLanguageRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Has the same type as apiManagerProvider, so the compiler cannot catch the two being swapped;
   * only their positions keep them apart.
   */
  private final Provider<ApiManager> adminApiManagerProvider;

  public DefaultSupportedLanguageRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiManager> adminApiManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.adminApiManagerProvider = adminApiManagerProvider;
  }

  @Override
  public DefaultSupportedLanguageRepository get() {
    // The two ApiManager values go in as the second and fourth arguments, from apiManagerProvider
    // and adminApiManagerProvider respectively. Each call builds a new repository.
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get(), sharedPreferencesManagerProvider.get(), adminApiManagerProvider.get());
  }

  public static DefaultSupportedLanguageRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiManager> adminApiManagerProvider) {
    return new DefaultSupportedLanguageRepository_Factory(executionDispatchersProvider, apiManagerProvider, sharedPreferencesManagerProvider, adminApiManagerProvider);
  }

  /**
   * Both ApiManager parameters share a type, so callers must pass them in this order: apiManager
   * second and adminApiManager fourth, with the SharedPreferencesManager between them.
   */
  public static DefaultSupportedLanguageRepository newInstance(
      ExecutionDispatchers dispatchers, ApiManager apiManager,
      SharedPreferencesManager sharedPreferencesManager, ApiManager adminApiManager) {
    return new DefaultSupportedLanguageRepository(dispatchers, apiManager, sharedPreferencesManager, adminApiManager);
  }
}
