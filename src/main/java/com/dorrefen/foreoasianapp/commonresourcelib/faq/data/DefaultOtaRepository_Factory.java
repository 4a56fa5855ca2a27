/*
 * Assembles DefaultOtaRepository objects from five dependencies: a Context, ExecutionDispatchers,
 * an ApiManager, a FileProvider and a DorrefenDatabase. The factory keeps only Providers for them,
 * and nothing is resolved until get(). Each get() asks all five Providers for a value and forwards
 * the values, in constructor order, to newInstance, which creates a new repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.DorrefenDatabase;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOtaRepository_Factory implements Factory<DefaultOtaRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * fileProvider.get() yields the FileProvider dependency itself, because this field is the
   * Provider that wraps it.
   */
  private final Provider<FileProvider> fileProvider;

  private final Provider<DorrefenDatabase> dorrefenDatabaseProvider;

  private DefaultOtaRepository_Factory(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider,
      Provider<FileProvider> fileProvider, Provider<DorrefenDatabase> dorrefenDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.fileProvider = fileProvider;
    this.dorrefenDatabaseProvider = dorrefenDatabaseProvider;
  }

  @Override
  public DefaultOtaRepository get() {
    // Providers are called left to right, context first and database last. A Provider that throws
    // stops the later ones from being queried, and then no repository is created.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), apiManagerProvider.get(), fileProvider.get(), dorrefenDatabaseProvider.get());
  }

  /**
   * Argument order is context, dispatchers, ApiManager, FileProvider, DorrefenDatabase. Every
   * Provider has a distinct type, so a misordered call fails to compile.
   */
  public static DefaultOtaRepository_Factory create(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider,
      Provider<FileProvider> fileProvider, Provider<DorrefenDatabase> dorrefenDatabaseProvider) {
    return new DefaultOtaRepository_Factory(contextProvider, dispatchersProvider, apiManagerProvider, fileProvider, dorrefenDatabaseProvider);
  }

  public static DefaultOtaRepository newInstance(Context context,
      ExecutionDispatchers dispatchers, ApiManager apiManager, FileProvider fileProvider,
      DorrefenDatabase dorrefenDatabase) {
    // Needs no Providers, so it can build a repository directly from objects that are already
    // resolved.
    return new DefaultOtaRepository(context, dispatchers, apiManager, fileProvider, dorrefenDatabase);
  }
}
