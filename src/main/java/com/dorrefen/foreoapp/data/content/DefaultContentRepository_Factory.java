/*
 * Builds DefaultContentRepository objects for dependency injection from five providers: two of
 * ExecutionDispatchers, and one each of DorrefenDatabase, FileProvider and ApiManager. get()
 * resolves all five, and newInstance() passes them to the constructor in parameter order. No
 * repository is cached here, so sharing one instance is left to whatever binds this factory.
 */
package com.dorrefen.foreoapp.data.content;

import com.dorrefen.foreoapp.data.ExecutionDispatchers;
import com.dorrefen.foreoapp.data.db.DorrefenDatabase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultContentRepository on each get(), from the providers of its constructor's arguments.
 */
public final class DefaultContentRepository_Factory implements Factory<DefaultContentRepository> {
  /**
   * First of the two ExecutionDispatchers providers; it feeds the constructor's first argument,
   * dispatchers.
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<DorrefenDatabase> dorrefenDatabaseProvider;

  private final Provider<FileProvider> fileProviderProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Second ExecutionDispatchers provider, feeding the last argument, executionDispatchers. Both
   * have the same type, so swapping them anywhere in this file would still compile. Their
   * positions must therefore be kept in step with the constructor by hand.
   */
  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private DefaultContentRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<DorrefenDatabase> dorrefenDatabaseProvider,
      Provider<FileProvider> fileProviderProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dorrefenDatabaseProvider = dorrefenDatabaseProvider;
    this.fileProviderProvider = fileProviderProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
  }

  @Override
  public DefaultContentRepository get() {
    // Each call reads all five providers left to right, including both dispatcher providers, even
    // when the two hand out the same object.
    return newInstance(dispatchersProvider.get(), dorrefenDatabaseProvider.get(), fileProviderProvider.get(), apiManagerProvider.get(), executionDispatchersProvider.get());
  }

  public static DefaultContentRepository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<DorrefenDatabase> dorrefenDatabaseProvider,
      Provider<FileProvider> fileProviderProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider) {
    return new DefaultContentRepository_Factory(dispatchersProvider, dorrefenDatabaseProvider, fileProviderProvider, apiManagerProvider, executionDispatchersProvider);
  }

  public static DefaultContentRepository newInstance(ExecutionDispatchers dispatchers, DorrefenDatabase dorrefenDatabase, FileProvider fileProvider, ApiManager apiManager, ExecutionDispatchers executionDispatchers) {
    // The two ExecutionDispatchers arguments are told apart only by position: the first goes to
    // dispatchers and the last to executionDispatchers.
    return new DefaultContentRepository(dispatchers, dorrefenDatabase, fileProvider, apiManager, executionDispatchers);
  }
}
