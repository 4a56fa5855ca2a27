/*
 * Builds GlobalUFOAdvancedViewModel objects for dependency injection from nine providers: a
 * content repository, a device monitor use case, the three UFO repositories, an error-log use
 * case, a media-download use case, an Android Context and CommonEventDisposeUtils. The static
 * create method wraps the providers in a factory. get resolves each provider when it is called and
 * passes the results to newInstance, which calls the view model constructor. The factory holds
 * nothing but its final provider fields, so one factory can serve any number of get calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalUFOAdvancedViewModel on each get().
 */
public final class GlobalUFOAdvancedViewModel_Factory implements Factory<GlobalUFOAdvancedViewModel> {
  /**
   * Holds a provider rather than a repository, so the repository is looked up only when get runs,
   * not when the factory is built.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * The UFO, UFO2 and UFO3 repository providers have distinct types, so swapping any two of them
   * in get or newInstance fails to compile instead of passing the wrong repository.
   */
  private final Provider<UFORepository> ufoDeviceRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DeviceRepositoryProvider;

  private final Provider<UFO3Repository> ufo3DeviceRepositoryProvider;

  private final Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  /**
   * Which Context arrives here is decided by the binding that supplies this provider, not by this
   * class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so factories come only from create; the providers are stored without null checks, so
   * a null provider fails with a NullPointerException the first time get runs.
   */
  private GlobalUFOAdvancedViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<UFORepository> ufoDeviceRepositoryProvider, Provider<UFO2Repository> ufo2DeviceRepositoryProvider, Provider<UFO3Repository> ufo3DeviceRepositoryProvider, Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<Context> contextProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.ufoDeviceRepositoryProvider = ufoDeviceRepositoryProvider;
    this.ufo2DeviceRepositoryProvider = ufo2DeviceRepositoryProvider;
    this.ufo3DeviceRepositoryProvider = ufo3DeviceRepositoryProvider;
    this.recordErrLogUseCaseProvider = recordErrLogUseCaseProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.contextProvider = contextProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalUFOAdvancedViewModel get() {
    // Java evaluates arguments left to right, so the nine providers are queried in this order,
    // once each per call. Whether a provider hands back a new or a shared object depends on its
    // binding scope. The argument order must match newInstance's parameter list exactly.
    return newInstance(contentRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), ufoDeviceRepositoryProvider.get(), ufo2DeviceRepositoryProvider.get(), ufo3DeviceRepositoryProvider.get(), recordErrLogUseCaseProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), contextProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Entry point used to build the factory; it only forwards the nine providers, in the same order,
   * to the private constructor.
   */
  public static GlobalUFOAdvancedViewModel_Factory create(Provider<ContentRepository> contentRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<UFORepository> ufoDeviceRepositoryProvider, Provider<UFO2Repository> ufo2DeviceRepositoryProvider, Provider<UFO3Repository> ufo3DeviceRepositoryProvider, Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<Context> contextProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalUFOAdvancedViewModel_Factory(contentRepositoryProvider, devicesMonitorUseCaseProvider, ufoDeviceRepositoryProvider, ufo2DeviceRepositoryProvider, ufo3DeviceRepositoryProvider, recordErrLogUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, contextProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so callers such as tests can build the
   * view model without any provider; the arguments reach the constructor in the order they arrive.
   */
  public static GlobalUFOAdvancedViewModel newInstance(ContentRepository contentRepository, DevicesMonitorUseCase devicesMonitorUseCase, UFORepository ufoDeviceRepository, UFO2Repository ufo2DeviceRepository, UFO3Repository ufo3DeviceRepository, RecordErrLogUseCase recordErrLogUseCase, DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase, Context context, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GlobalUFOAdvancedViewModel(contentRepository, devicesMonitorUseCase, ufoDeviceRepository, ufo2DeviceRepository, ufo3DeviceRepository, recordErrLogUseCase, downloadDeviceMediaContentUseCase, context, commonEventDisposeUtils);
  }
}
