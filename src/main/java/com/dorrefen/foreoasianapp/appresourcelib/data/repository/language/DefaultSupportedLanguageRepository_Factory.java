/*
 * Supplies DefaultSupportedLanguageRepository objects through Dagger's Factory interface, built
 * from a Context, an ExecutionDispatchers and an ApiManager. create captures the three providers.
 * get resolves them at call time, and newInstance constructs a fresh repository each time, with
 * nothing cached.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository.language;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSupportedLanguageRepository_Factory implements Factory<DefaultSupportedLanguageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  /**
   * Holds the ApiManager provider under the name adminApiManagerProvider; its value becomes the
   * third constructor argument.
   */
  private final Provider<ApiManager> adminApiManagerProvider;

  private DefaultSupportedLanguageRepository_Factory(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> adminApiManagerProvider) {
    this.contextProvider = contextProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.adminApiManagerProvider = adminApiManagerProvider;
  }

  @Override
  public DefaultSupportedLanguageRepository get() {
    // The context provider is asked first, and a provider that throws while resolving ends the
    // call before the repository is built.
    return newInstance(contextProvider.get(), executionDispatchersProvider.get(), adminApiManagerProvider.get());
  }

  public static DefaultSupportedLanguageRepository_Factory create(
      Provider<Context> contextProvider, Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> adminApiManagerProvider) {
    return new DefaultSupportedLanguageRepository_Factory(contextProvider, executionDispatchersProvider, adminApiManagerProvider);
  }

  /**
   * Static entry for callers that already hold the three values.
   */
  public static DefaultSupportedLanguageRepository newInstance(Context context,
      ExecutionDispatchers executionDispatchers, ApiManager adminApiManager) {
    return new DefaultSupportedLanguageRepository(context, executionDispatchers, adminApiManager);
  }
}
