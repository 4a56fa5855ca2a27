/*
 * Creates DefaultAppVersionRepository for Dagger from dispatchers, an API manager and a Context.
 * create stores the three providers; get resolves them and delegates to newInstance, which calls
 * the constructor. This factory keeps no instance between calls.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAppVersionRepository_Factory implements Factory<DefaultAppVersionRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * The type is plain Context, so the graph must bind Context itself; a binding for Application
   * alone does not satisfy it.
   */
  private final Provider<Context> contextProvider;

  private DefaultAppVersionRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches all three values and returns a new repository, and the same holds for every
   * call.
   */
  @Override
  public DefaultAppVersionRepository get() {
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get(), contextProvider.get());
  }

  public static DefaultAppVersionRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider) {
    return new DefaultAppVersionRepository_Factory(executionDispatchersProvider, apiManagerProvider, contextProvider);
  }

  /**
   * The parameter order follows the constructor, dispatchers first and context last.
   */
  public static DefaultAppVersionRepository newInstance(ExecutionDispatchers executionDispatchers,
      ApiManager apiManager, Context context) {
    return new DefaultAppVersionRepository(executionDispatchers, apiManager, context);
  }
}
