/*
 * Builds FaqVideoPlayViewModel from a download use case, the faq-domain ContentRepository, an
 * Android Context and a CommonEventDisposeUtils. The four providers are kept from create. Each
 * get() resolves them in that order and builds the view model through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.DownloadFileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new FaqVideoPlayViewModel on each get().
 */
public final class FaqVideoPlayViewModel_Factory implements Factory<FaqVideoPlayViewModel> {
  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  /**
   * This is the faq-domain ContentRepository, the same type DownloadFileUseCase_Factory feeds into
   * DownloadFileUseCase. It is not the global-domain type that BluetoothConnectViewModel_Factory
   * uses.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Which Context arrives is decided by the binding behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private FaqVideoPlayViewModel_Factory(Provider<DownloadFileUseCase> downloadFileUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<Context> contextProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contextProvider = contextProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FaqVideoPlayViewModel get() {
    // If any provider throws, the later ones are not resolved and no view model is built.
    return newInstance(downloadFileUseCaseProvider.get(), contentRepositoryProvider.get(), contextProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static FaqVideoPlayViewModel_Factory create(Provider<DownloadFileUseCase> downloadFileUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<Context> contextProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FaqVideoPlayViewModel_Factory(downloadFileUseCaseProvider, contentRepositoryProvider, contextProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model directly, with the
   * same argument order as get().
   */
  public static FaqVideoPlayViewModel newInstance(DownloadFileUseCase downloadFileUseCase, ContentRepository contentRepository, Context context, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new FaqVideoPlayViewModel(downloadFileUseCase, contentRepository, context, commonEventDisposeUtils);
  }
}
