/*
 * Dagger factory that creates GetDeviceSeriesRepository objects from an ExecutionDispatchers
 * provider and an ApiManager provider. After create() captures the providers, each get() resolves
 * both and passes them to newInstance(), producing a separate repository per call.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetDeviceSeriesRepository_Factory implements Factory<GetDeviceSeriesRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  // No null checks: a missing provider fails with a NullPointerException only once get() runs.
  private GetDeviceSeriesRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetDeviceSeriesRepository get() {
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static GetDeviceSeriesRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new GetDeviceSeriesRepository_Factory(executionDispatchersProvider, apiManagerProvider);
  }

  public static GetDeviceSeriesRepository newInstance(ExecutionDispatchers executionDispatchers,
      ApiManager apiManager) {
    // Arguments reach the constructor in the same order as declared, dispatchers then ApiManager.
    return new GetDeviceSeriesRepository(executionDispatchers, apiManager);
  }
}
