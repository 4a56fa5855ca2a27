/*
 * A Dagger factory for DefaultGlobalApiRepository whose third dependency is itself of type
 * GlobalApiRepository, imported from the common resource library rather than from this app's
 * domain package. create() captures the three providers, and get() resolves them and forwards to
 * newInstance().
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DefaultGlobalApiRepository. Each get() resolves the three providers afresh and returns a new
 * repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultGlobalApiRepository_Factory implements Factory<DefaultGlobalApiRepository> {
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  // This GlobalApiRepository is the commonresourcelib type. DefaultDevicesRepository_Factory
  // instead takes com.dorrefen.foreoapp.domain.repository.GlobalApiRepository, and the two share
  // only a simple name, so changing the import would bind a different interface.
  private final Provider<GlobalApiRepository> commonGlobalApiRepositoryProvider;

  private DefaultGlobalApiRepository_Factory(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<GlobalApiRepository> commonGlobalApiRepositoryProvider) {
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.commonGlobalApiRepositoryProvider = commonGlobalApiRepositoryProvider;
  }

  @Override
  public DefaultGlobalApiRepository get() {
    // Resolves the dispatchers first, then the ApiManager, then the common repository, matching
    // the newInstance() parameter order.
    return newInstance(executionDispatchersProvider.get(), apiManagerProvider.get(), commonGlobalApiRepositoryProvider.get());
  }

  public static DefaultGlobalApiRepository_Factory create(
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<GlobalApiRepository> commonGlobalApiRepositoryProvider) {
    return new DefaultGlobalApiRepository_Factory(executionDispatchersProvider, apiManagerProvider, commonGlobalApiRepositoryProvider);
  }

  // Lets callers that already hold the three dependencies skip the providers. The arguments reach
  // the constructor unchecked and in this order.
  public static DefaultGlobalApiRepository newInstance(ExecutionDispatchers executionDispatchers,
      ApiManager apiManager, GlobalApiRepository commonGlobalApiRepository) {
    return new DefaultGlobalApiRepository(executionDispatchers, apiManager, commonGlobalApiRepository);
  }
}
