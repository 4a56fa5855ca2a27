/*
 * Supplies DefaultContentRepository objects from six providers: an Android Context,
 * ExecutionDispatchers, DorrefenCommonDatabase, FileProvider, ApiManager and
 * CommonEventDisposeUtils. get() pulls one value from each, and newInstance passes them to the
 * repository constructor in exactly that order. This order differs from the one
 * DefaultOtaRepository_Factory uses for the dependencies the two share, so arguments cannot be
 * copied across by position. The private constructor leaves create as the only way to obtain the
 * factory. newInstance lets callers that already hold all six objects build a repository directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content;

import android.content.Context;
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultContentRepository on each get().
 */
public final class DefaultContentRepository_Factory implements Factory<DefaultContentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider;

  private final Provider<FileProvider> fileProviderProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Provider for the CommonEventDisposeUtils instance passed last to the repository; like the
   * other five, it is read on each get().
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private DefaultContentRepository_Factory(Provider<Context> contextProvider, Provider<ExecutionDispatchers> dispatchersProvider, Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider, Provider<FileProvider> fileProviderProvider, Provider<ApiManager> apiManagerProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dorrefenDatabaseDorrefenProvider = dorrefenDatabaseDorrefenProvider;
    this.fileProviderProvider = fileProviderProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public DefaultContentRepository get() {
    // Each call makes six fresh lookups and returns a new repository, with nothing cached. Sharing
    // of the database or the ApiManager between repositories therefore depends entirely on their
    // providers.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), dorrefenDatabaseDorrefenProvider.get(), fileProviderProvider.get(), apiManagerProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static DefaultContentRepository_Factory create(Provider<Context> contextProvider, Provider<ExecutionDispatchers> dispatchersProvider, Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider, Provider<FileProvider> fileProviderProvider, Provider<ApiManager> apiManagerProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new DefaultContentRepository_Factory(contextProvider, dispatchersProvider, dorrefenDatabaseDorrefenProvider, fileProviderProvider, apiManagerProvider, commonEventDisposeUtilsProvider);
  }

  public static DefaultContentRepository newInstance(Context context, ExecutionDispatchers dispatchers, DorrefenCommonDatabase dorrefenDatabaseDorrefen, FileProvider fileProvider, ApiManager apiManager, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new DefaultContentRepository(context, dispatchers, dorrefenDatabaseDorrefen, fileProvider, apiManager, commonEventDisposeUtils);
  }
}
