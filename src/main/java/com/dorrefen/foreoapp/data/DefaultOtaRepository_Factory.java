/*
 * Creates DefaultOtaRepository instances for Dagger from four providers: execution dispatchers, an
 * ApiManager, a FileProvider and a DorrefenDatabase. The providers are held in final fields and
 * stay untouched until get(). get() resolves each one once per call, in declaration order, and
 * passes the four values to newInstance. Because newInstance takes plain values, code that already
 * holds these objects can build the repository without providers.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.foreoapp.data.content.FileProvider;
import com.dorrefen.foreoapp.data.db.DorrefenDatabase;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DefaultOtaRepository from four dependencies. FileProvider here is the
 * com.dorrefen.foreoapp.data.content type, not the Android class of the same name.
 */
public final class DefaultOtaRepository_Factory implements Factory<DefaultOtaRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FileProvider> fileProvider;

  private final Provider<DorrefenDatabase> dorrefenDatabaseProvider;

  public DefaultOtaRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<FileProvider> fileProvider,
      Provider<DorrefenDatabase> dorrefenDatabaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.fileProvider = fileProvider;
    this.dorrefenDatabaseProvider = dorrefenDatabaseProvider;
  }

  @Override
  public DefaultOtaRepository get() {
    return newInstance(dispatchersProvider.get(), apiManagerProvider.get(), fileProvider.get(), dorrefenDatabaseProvider.get());
  }

  public static DefaultOtaRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<FileProvider> fileProvider,
      Provider<DorrefenDatabase> dorrefenDatabaseProvider) {
    return new DefaultOtaRepository_Factory(dispatchersProvider, apiManagerProvider, fileProvider, dorrefenDatabaseProvider);
  }

  /**
   * The argument order here matches the constructor it calls.
   */
  public static DefaultOtaRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager apiManager, FileProvider fileProvider, DorrefenDatabase dorrefenDatabase) {
    return new DefaultOtaRepository(dispatchers, apiManager, fileProvider, dorrefenDatabase);
  }
}
