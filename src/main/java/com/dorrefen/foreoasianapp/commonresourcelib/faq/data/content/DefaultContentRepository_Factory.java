/*
 * Builds a DefaultContentRepository from four provided values: the execution dispatchers, the FAQ
 * database, the download content provider and the file provider. create() only stores the
 * providers, and nothing is built until get(). get() then asks each provider for its value and
 * passes the four to newInstance in the constructor's parameter order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.content;

import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.DorrefenDatabase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DownloadContentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultContentRepository on each get(), from the providers of its constructor's arguments.
 */
public final class DefaultContentRepository_Factory implements Factory<DefaultContentRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<DorrefenDatabase> dorrefenDatabaseProvider;

  private final Provider<DownloadContentProvider> downloadContentProviderProvider;

  private final Provider<FileProvider> fileProviderProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private DefaultContentRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<DorrefenDatabase> dorrefenDatabaseProvider,
      Provider<DownloadContentProvider> downloadContentProviderProvider,
      Provider<FileProvider> fileProviderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dorrefenDatabaseProvider = dorrefenDatabaseProvider;
    this.downloadContentProviderProvider = downloadContentProviderProvider;
    this.fileProviderProvider = fileProviderProvider;
  }

  @Override
  public DefaultContentRepository get() {
    // Every provider is asked again on each call. Whether two repositories share a dependency
    // therefore depends on how that dependency is bound, not on this class.
    return newInstance(dispatchersProvider.get(), dorrefenDatabaseProvider.get(), downloadContentProviderProvider.get(), fileProviderProvider.get());
  }

  public static DefaultContentRepository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<DorrefenDatabase> dorrefenDatabaseProvider,
      Provider<DownloadContentProvider> downloadContentProviderProvider,
      Provider<FileProvider> fileProviderProvider) {
    return new DefaultContentRepository_Factory(dispatchersProvider, dorrefenDatabaseProvider, downloadContentProviderProvider, fileProviderProvider);
  }

  /**
   * Builds the repository from values already at hand, with no provider involved; get() goes
   * through this method.
   */
  public static DefaultContentRepository newInstance(ExecutionDispatchers dispatchers, DorrefenDatabase dorrefenDatabase, DownloadContentProvider downloadContentProvider, FileProvider fileProvider) {
    return new DefaultContentRepository(dispatchers, dorrefenDatabase, downloadContentProvider, fileProvider);
  }
}
