/*
 * Supplies DefaultSheetMaskRepository objects from an ExecutionDispatchers provider and an
 * ApiManager provider. get() takes one value from each, and newInstance passes them, dispatchers
 * first, to the repository constructor. create is the only way to obtain the factory because its
 * constructor is private.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultSheetMaskRepository on each get().
 */
public final class DefaultSheetMaskRepository_Factory implements Factory<DefaultSheetMaskRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private DefaultSheetMaskRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DefaultSheetMaskRepository get() {
    // No repository or dependency is cached here, so every call returns a new repository built
    // from fresh provider lookups.
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get());
  }

  public static DefaultSheetMaskRepository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider) {
    return new DefaultSheetMaskRepository_Factory(dispatchersProvider, apiManagerProvider);
  }

  public static DefaultSheetMaskRepository newInstance(ExecutionDispatchers dispatchers, ApiManager apiManager) {
    return new DefaultSheetMaskRepository(dispatchers, apiManager);
  }
}
