/*
 * Dagger factory that produces DefaultSetupRepository instances from an ExecutionDispatchers
 * provider and an ApiManager provider. Wiring code calls create() once to hold the providers, and
 * each get() resolves both and goes through newInstance(). newInstance() is public, so the
 * repository can also be built from ready objects.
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
public final class DefaultSetupRepository_Factory implements Factory<DefaultSetupRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private DefaultSetupRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultSetupRepository get() {
    // Both providers are resolved on each call, dispatchers first, and each call yields a separate
    // DefaultSetupRepository.
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultSetupRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultSetupRepository_Factory(executionDispatchersProvider, apiManagerProvider);
  }

  public static DefaultSetupRepository newInstance(ExecutionDispatchers executionDispatchers,
      ApiManager apiManager) {
    return new DefaultSetupRepository(executionDispatchers, apiManager);
  }
}
