/*
 * Stores four providers. On each get() it asks them in order for the dispatchers, the ApiManager,
 * the CommonEventDisposeUtils and the Context, then builds the repository through newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultGlobalApiRepository on each get().
 */
public final class DefaultGlobalApiRepository_Factory implements Factory<DefaultGlobalApiRepository> {
  /**
   * The fields carry no qualifier, so the providers passed to create() must be the Common-named
   * dispatchers and CommonApiAdmin-named ApiManager that the repository asks for.
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<Context> contextProvider;

  private DefaultGlobalApiRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<Context> contextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultGlobalApiRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order; a
    // provider that builds new objects gives each repository its own.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get(), commonEventDisposeUtilsProvider.get(), contextProvider.get());
  }

  public static DefaultGlobalApiRepository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<Context> contextProvider) {
    return new DefaultGlobalApiRepository_Factory(dispatchersProvider, apiManagerProvider, commonEventDisposeUtilsProvider, contextProvider);
  }

  /**
   * Builds the repository straight from resolved values, skipping the providers; the argument
   * order is that of the repository's constructor.
   */
  public static DefaultGlobalApiRepository newInstance(ExecutionDispatchers dispatchers, ApiManager apiManager, CommonEventDisposeUtils commonEventDisposeUtils, Context context) {
    return new DefaultGlobalApiRepository(dispatchers, apiManager, commonEventDisposeUtils, context);
  }
}
