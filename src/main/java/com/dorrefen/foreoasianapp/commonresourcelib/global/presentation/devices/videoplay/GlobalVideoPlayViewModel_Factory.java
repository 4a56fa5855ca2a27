/*
 * Supplies GlobalVideoPlayViewModel instances by holding one Provider for each of its six
 * constructor dependencies. create stores the providers without resolving any of them. Each get()
 * call then asks every provider for a value, in constructor parameter order, and hands the results
 * to newInstance, which calls the view model constructor. The factory holds no state beyond those
 * providers, so whether a dependency is shared or built anew depends on how its Provider is bound.
 * newInstance can also be called on its own when all six values are already at hand.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.NewDownloadDeviceMediaContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalVideoPlayViewModel_Factory implements Factory<GlobalVideoPlayViewModel> {
    /**
     * Each provider field feeds exactly one constructor argument of GlobalVideoPlayViewModel. All
     * are final and set once in the constructor, so a factory instance always resolves the same
     * bindings.
     */
    private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

    private final Provider<ContentRepository> contentRepositoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    private final Provider<NewDownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

    /**
     * Unlike its siblings this field lacks the Provider suffix, but it still holds a
     * Provider<FileProvider> and is unwrapped with get() like the others.
     */
    private final Provider<FileProvider> fileProvider;

    /**
     * Private, so instances come only through create.
     */
    private GlobalVideoPlayViewModel_Factory(Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
                                             Provider<ContentRepository> contentRepositoryProvider,
                                             Provider<Context> contextProvider,
                                             Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
                                             Provider<NewDownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
                                             Provider<FileProvider> fileProvider) {
        this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.contextProvider = contextProvider;
        this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
        this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public GlobalVideoPlayViewModel get() {
        // The providers are queried left to right in constructor order on every call, so if one
        // provider's get() throws, the later providers are never reached. Nothing is cached here,
        // and two calls produce two separate view models.
        return newInstance(downloadFileUseCaseProvider.get(), contentRepositoryProvider.get(), contextProvider.get(), commonEventDisposeUtilsProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), fileProvider.get());
    }

    /**
     * Only stores the providers and resolves none of them, so no dependency is created until get()
     * runs.
     */
    public static GlobalVideoPlayViewModel_Factory create(
            Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
            Provider<ContentRepository> contentRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
            Provider<NewDownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
            Provider<FileProvider> fileProvider) {
        return new GlobalVideoPlayViewModel_Factory(downloadFileUseCaseProvider, contentRepositoryProvider, contextProvider, commonEventDisposeUtilsProvider, downloadDeviceMediaContentUseCaseProvider, fileProvider);
    }

    /**
     * Builds the view model from values that are already resolved. The argument order must match
     * the GlobalVideoPlayViewModel constructor, because get() passes its values positionally.
     */
    public static GlobalVideoPlayViewModel newInstance(DownloadFileUseCase downloadFileUseCase,
                                                       ContentRepository contentRepository,
                                                       Context context,
                                                       CommonEventDisposeUtils commonEventDisposeUtils,
                                                       NewDownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase,
                                                       FileProvider fileProvider) {
        return new GlobalVideoPlayViewModel(downloadFileUseCase, contentRepository, context, commonEventDisposeUtils, downloadDeviceMediaContentUseCase, fileProvider);
    }
}
