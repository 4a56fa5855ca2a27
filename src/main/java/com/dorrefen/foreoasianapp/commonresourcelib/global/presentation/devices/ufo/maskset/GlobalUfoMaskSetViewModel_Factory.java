/*
 * Builds GlobalUfoMaskSetViewModel objects from eight providers: a Context, the three UFO
 * repositories, a device monitor use case, an error-log use case, a content repository and
 * CommonEventDisposeUtils. create stores the providers in final fields. get resolves all eight on
 * each call and passes them to newInstance, which calls the view model constructor. The parameter
 * order, starting with Context, is shared by the constructor, create, get and newInstance, so
 * changing it in one place means changing it in all four.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalUfoMaskSetViewModel on each get().
 */
public final class GlobalUfoMaskSetViewModel_Factory implements Factory<GlobalUfoMaskSetViewModel> {
  /**
   * Context is resolved through a provider like the other dependencies, when get runs rather than
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  /**
   * The three UFO repository providers have distinct types, so mixing them up in get or
   * newInstance fails to compile rather than mis-wiring.
   */
  private final Provider<UFORepository> ufoRepositoryProvider;

  private final Provider<UFO2Repository> ufo2RepositoryProvider;

  private final Provider<UFO3Repository> ufo3RepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * Only passed through to the view model; the factory never calls the error-log use case itself.
   */
  private final Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Resolved last in get, after the content repository.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private and without null checks; a null provider shows up as a NullPointerException on the
   * first get.
   */
  private GlobalUfoMaskSetViewModel_Factory(Provider<Context> contextProvider, Provider<UFORepository> ufoRepositoryProvider, Provider<UFO2Repository> ufo2RepositoryProvider, Provider<UFO3Repository> ufo3RepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.ufoRepositoryProvider = ufoRepositoryProvider;
    this.ufo2RepositoryProvider = ufo2RepositoryProvider;
    this.ufo3RepositoryProvider = ufo3RepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.recordErrLogUseCaseProvider = recordErrLogUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalUfoMaskSetViewModel get() {
    // Each of the eight providers is called exactly once per get, left to right, so building one
    // view model costs eight lookups. Whether separate view models share the returned objects
    // depends on the providers' scopes.
    return newInstance(contextProvider.get(), ufoRepositoryProvider.get(), ufo2RepositoryProvider.get(), ufo3RepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), recordErrLogUseCaseProvider.get(), contentRepositoryProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Forwards the eight providers unchanged to the private constructor.
   */
  public static GlobalUfoMaskSetViewModel_Factory create(Provider<Context> contextProvider, Provider<UFORepository> ufoRepositoryProvider, Provider<UFO2Repository> ufo2RepositoryProvider, Provider<UFO3Repository> ufo3RepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalUfoMaskSetViewModel_Factory(contextProvider, ufoRepositoryProvider, ufo2RepositoryProvider, ufo3RepositoryProvider, devicesMonitorUseCaseProvider, recordErrLogUseCaseProvider, contentRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Takes dependencies that are already built, so callers can construct the view model without
   * providers; the order matches what get supplies.
   */
  public static GlobalUfoMaskSetViewModel newInstance(Context context, UFORepository ufoRepository, UFO2Repository ufo2Repository, UFO3Repository ufo3Repository, DevicesMonitorUseCase devicesMonitorUseCase, RecordErrLogUseCase recordErrLogUseCase, ContentRepository contentRepository, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GlobalUfoMaskSetViewModel(context, ufoRepository, ufo2Repository, ufo3Repository, devicesMonitorUseCase, recordErrLogUseCase, contentRepository, commonEventDisposeUtils);
  }
}
