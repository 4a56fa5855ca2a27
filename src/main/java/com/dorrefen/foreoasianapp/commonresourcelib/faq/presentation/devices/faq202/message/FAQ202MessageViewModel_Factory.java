/*
 * Supplies Dagger with FAQ202MessageViewModel instances built from eight providers, covering the
 * Context, device monitoring, device media video lookup, the FAQ202 repository, event disposal,
 * the devices repository and two content repositories. create() stores the providers without
 * resolving them. Each get() reads all eight once, in constructor order, and forwards the results
 * to newInstance(), which calls the constructor with nothing injected afterwards. The two
 * ContentRepository inputs share a type, so the constructor can tell them apart only by their
 * position.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FAQ202MessageViewModel_Factory implements Factory<FAQ202MessageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<Faq202Repository> faq202RepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Has the same type as contentRepositoryProvider, so if the two are swapped in create(), the
   * constructor or get(), the code still compiles but each repository lands in the other's slot.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * Private, so create() is the only way to build the factory, and its eight providers cannot
   * change after that.
   */
  private FAQ202MessageViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<Faq202Repository> faq202RepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.faq202RepositoryProvider = faq202RepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  @Override
  public FAQ202MessageViewModel get() {
    // Arguments follow newInstance's parameter order, with the seventh being
    // contentRepositoryProvider and the eighth defaultContentRepositoryProvider; keep that pairing
    // if parameters are added or reordered.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), faq202RepositoryProvider.get(), commonEventDisposeUtilsProvider.get(), devicesRepositoryProvider.get(), contentRepositoryProvider.get(), defaultContentRepositoryProvider.get());
  }

  public static FAQ202MessageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<Faq202Repository> faq202RepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    return new FAQ202MessageViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, faq202RepositoryProvider, commonEventDisposeUtilsProvider, devicesRepositoryProvider, contentRepositoryProvider, defaultContentRepositoryProvider);
  }

  /**
   * Calls the constructor directly with the caller's objects, so a test can pass two different
   * ContentRepository instances here, ordinary first and default second, without any providers.
   */
  public static FAQ202MessageViewModel newInstance(Context context,
      DevicesMonitorUseCase devicesMonitorUseCase,
      GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase,
      Faq202Repository faq202Repository, CommonEventDisposeUtils commonEventDisposeUtils,
      DevicesRepository devicesRepository, ContentRepository contentRepository,
      ContentRepository defaultContentRepository) {
    return new FAQ202MessageViewModel(context, devicesMonitorUseCase, getDeviceMediaVideoFileUseCase, faq202Repository, commonEventDisposeUtils, devicesRepository, contentRepository, defaultContentRepository);
  }
}
