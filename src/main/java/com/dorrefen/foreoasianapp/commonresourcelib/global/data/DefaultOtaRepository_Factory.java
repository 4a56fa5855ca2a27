/*
 * Supplies DefaultOtaRepository objects from five providers: an Android Context,
 * ExecutionDispatchers, ApiManager, FileProvider and DorrefenCommonDatabase. get() pulls one value
 * from each, and newInstance passes them to the repository constructor in that order. The
 * parameter order in create, the constructor and newInstance therefore has to stay aligned with
 * the repository's own constructor. create is the only way to obtain a factory because the
 * constructor is private.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import android.content.Context;
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultOtaRepository on each get().
 */
public final class DefaultOtaRepository_Factory implements Factory<DefaultOtaRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FileProvider> fileProviderProvider;

  private final Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider;

  private DefaultOtaRepository_Factory(Provider<Context> contextProvider, Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider, Provider<FileProvider> fileProviderProvider, Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.fileProviderProvider = fileProviderProvider;
    this.dorrefenDatabaseDorrefenProvider = dorrefenDatabaseDorrefenProvider;
  }

  @Override
  public DefaultOtaRepository get() {
    // Each call performs five fresh provider lookups and builds a new repository, and nothing is
    // kept between calls. Whether two repositories share the database or the ApiManager depends
    // only on what those providers return.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), apiManagerProvider.get(), fileProviderProvider.get(), dorrefenDatabaseDorrefenProvider.get());
  }

  public static DefaultOtaRepository_Factory create(Provider<Context> contextProvider, Provider<ExecutionDispatchers> dispatchersProvider, Provider<ApiManager> apiManagerProvider, Provider<FileProvider> fileProviderProvider, Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider) {
    return new DefaultOtaRepository_Factory(contextProvider, dispatchersProvider, apiManagerProvider, fileProviderProvider, dorrefenDatabaseDorrefenProvider);
  }

  public static DefaultOtaRepository newInstance(Context context, ExecutionDispatchers dispatchers, ApiManager apiManager, FileProvider fileProvider, DorrefenCommonDatabase dorrefenDatabaseDorrefen) {
    return new DefaultOtaRepository(context, dispatchers, apiManager, fileProvider, dorrefenDatabaseDorrefen);
  }
}
