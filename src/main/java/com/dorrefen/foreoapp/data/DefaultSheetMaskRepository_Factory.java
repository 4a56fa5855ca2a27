/*
 * Supplies DefaultSheetMaskRepository instances to Dagger from a dispatchers provider and an
 * ApiManager provider. Neither provider is read until get(), which resolves both and builds the
 * repository through newInstance.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSheetMaskRepository_Factory implements Factory<DefaultSheetMaskRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public DefaultSheetMaskRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultSheetMaskRepository get() {
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultSheetMaskRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DefaultSheetMaskRepository_Factory(dispatchersProvider, apiManagerProvider);
  }

  /**
   * Can be called directly when the dispatchers and ApiManager are already resolved.
   */
  public static DefaultSheetMaskRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager) {
    return new DefaultSheetMaskRepository(dispatchers, apiManager);
  }
}
