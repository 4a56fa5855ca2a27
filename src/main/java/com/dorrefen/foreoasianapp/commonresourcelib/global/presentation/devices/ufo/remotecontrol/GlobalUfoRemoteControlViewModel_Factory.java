/*
 * Builds GlobalUfoRemoteControlViewModel objects from seven providers: a Context, a device monitor
 * use case, the UFO, UFO2 and UFO3 repositories, an error-log use case and
 * CommonEventDisposeUtils. create stores the providers in final fields. get resolves all of them
 * on each call and passes the results to newInstance, which runs the view model constructor. The
 * constructor, create, get and newInstance all use one parameter order, beginning with Context,
 * and must stay aligned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalUfoRemoteControlViewModel on each get().
 */
public final class GlobalUfoRemoteControlViewModel_Factory implements Factory<GlobalUfoRemoteControlViewModel> {
  /**
   * Looked up through its provider on every get, not captured when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * Separate providers for UFO, UFO2 and UFO3 repositories; their distinct types let the compiler
   * reject a swap.
   */
  private final Provider<UFORepository> ufoRepositoryProvider;

  private final Provider<UFO2Repository> ufo2RepositoryProvider;

  private final Provider<UFO3Repository> ufo3RepositoryProvider;

  /**
   * Passed through unchanged to the view model; nothing in this factory calls it.
   */
  private final Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private and without null checks; a null provider surfaces only when get dereferences it.
   */
  private GlobalUfoRemoteControlViewModel_Factory(Provider<Context> contextProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<UFORepository> ufoRepositoryProvider, Provider<UFO2Repository> ufo2RepositoryProvider, Provider<UFO3Repository> ufo3RepositoryProvider, Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.ufoRepositoryProvider = ufoRepositoryProvider;
    this.ufo2RepositoryProvider = ufo2RepositoryProvider;
    this.ufo3RepositoryProvider = ufo3RepositoryProvider;
    this.recordErrLogUseCaseProvider = recordErrLogUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalUfoRemoteControlViewModel get() {
    // Each provider is called once per get, left to right, so one view model triggers seven
    // lookups; object sharing across calls depends on provider scope.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), ufoRepositoryProvider.get(), ufo2RepositoryProvider.get(), ufo3RepositoryProvider.get(), recordErrLogUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Only forwards the seven providers to the private constructor.
   */
  public static GlobalUfoRemoteControlViewModel_Factory create(Provider<Context> contextProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<UFORepository> ufoRepositoryProvider, Provider<UFO2Repository> ufo2RepositoryProvider, Provider<UFO3Repository> ufo3RepositoryProvider, Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalUfoRemoteControlViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, ufoRepositoryProvider, ufo2RepositoryProvider, ufo3RepositoryProvider, recordErrLogUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Constructs the view model from given dependencies, with no provider involved, in the same
   * order as get passes them.
   */
  public static GlobalUfoRemoteControlViewModel newInstance(Context context, DevicesMonitorUseCase devicesMonitorUseCase, UFORepository ufoRepository, UFO2Repository ufo2Repository, UFO3Repository ufo3Repository, RecordErrLogUseCase recordErrLogUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GlobalUfoRemoteControlViewModel(context, devicesMonitorUseCase, ufoRepository, ufo2Repository, ufo3Repository, recordErrLogUseCase, commonEventDisposeUtils);
  }
}
