/*
 * Builds GetDeviceSeriesRepository objects from Providers of Context, ExecutionDispatchers and
 * ApiManager. The factory is obtained through create, which keeps the three Providers in final
 * fields. Each get resolves them in that order and passes them to newInstance, which runs the
 * repository constructor and returns a new object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDeviceSeriesRepository_Factory implements Factory<GetDeviceSeriesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Private; create is the entry point for obtaining a factory.
   */
  private GetDeviceSeriesRepository_Factory(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetDeviceSeriesRepository get() {
    // Argument order matches newInstance: context, dispatchers, then API manager; because the
    // three types differ, a swapped order would not type-check.
    return newInstance(contextProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static GetDeviceSeriesRepository_Factory create(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new GetDeviceSeriesRepository_Factory(contextProvider, executionDispatchersProvider, apiManagerProvider);
  }

  public static GetDeviceSeriesRepository newInstance(Context context,
      ExecutionDispatchers executionDispatchers, ApiManager apiManager) {
    return new GetDeviceSeriesRepository(context, executionDispatchers, apiManager);
  }
}
