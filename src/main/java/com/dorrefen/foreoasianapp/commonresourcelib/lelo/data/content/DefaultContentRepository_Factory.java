/*
 * Gives Dagger a way to build DefaultContentRepository objects, each from a single
 * ExecutionDispatchers value fetched from the stored provider on every get call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.content;

import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DefaultContentRepository_Factory implements Factory<DefaultContentRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private DefaultContentRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultContentRepository get() {
    return newInstance(dispatchersProvider.get());
  }

  public static DefaultContentRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider) {
    return new DefaultContentRepository_Factory(dispatchersProvider);
  }

  /**
   * Direct construction path for callers that already have the dispatchers; get also routes
   * through here, so both paths build the repository the same way.
   */
  public static DefaultContentRepository newInstance(ExecutionDispatchers dispatchers) {
    return new DefaultContentRepository(dispatchers);
  }
}
