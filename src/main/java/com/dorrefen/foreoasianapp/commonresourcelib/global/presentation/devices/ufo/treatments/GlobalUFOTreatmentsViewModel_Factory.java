/*
 * Supplies GlobalUFOTreatmentsViewModel instances to Dagger from seven providers: a content
 * repository, a device monitor use case, three UFO-family repositories, a media download use case
 * and a Context. create() stores the providers, and get() resolves each one on every call and
 * passes the results in a fixed order to newInstance(). newInstance() just calls the view model
 * constructor. Whether two view models share a repository depends on how each provider is bound,
 * not on this class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalUFOTreatmentsViewModel on each get().
 */
public final class GlobalUFOTreatmentsViewModel_Factory implements Factory<GlobalUFOTreatmentsViewModel> {
  /**
   * The provider is held rather than resolved up front, so each get() asks the binding again;
   * every provider field below works the same way.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * The three UFO repository providers have distinct types (UFORepository, UFO2Repository,
   * UFO3Repository), so swapping any two of them fails to compile.
   */
  private final Provider<UFORepository> ufoDeviceRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DeviceRepositoryProvider;

  private final Provider<UFO3Repository> ufo3DeviceRepositoryProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so instances come only from create(). No argument is checked for
   * null, and a null provider fails with a NullPointerException only when get() calls it.
   */
  private GlobalUFOTreatmentsViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<UFORepository> ufoDeviceRepositoryProvider, Provider<UFO2Repository> ufo2DeviceRepositoryProvider, Provider<UFO3Repository> ufo3DeviceRepositoryProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<Context> contextProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.ufoDeviceRepositoryProvider = ufoDeviceRepositoryProvider;
    this.ufo2DeviceRepositoryProvider = ufo2DeviceRepositoryProvider;
    this.ufo3DeviceRepositoryProvider = ufo3DeviceRepositoryProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalUFOTreatmentsViewModel get() {
    // Java evaluates these get() calls left to right, so any side effects in the providers run in
    // constructor-parameter order, from contentRepository to context.
    return newInstance(contentRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), ufoDeviceRepositoryProvider.get(), ufo2DeviceRepositoryProvider.get(), ufo3DeviceRepositoryProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), contextProvider.get());
  }

  public static GlobalUFOTreatmentsViewModel_Factory create(Provider<ContentRepository> contentRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<UFORepository> ufoDeviceRepositoryProvider, Provider<UFO2Repository> ufo2DeviceRepositoryProvider, Provider<UFO3Repository> ufo3DeviceRepositoryProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<Context> contextProvider) {
    return new GlobalUFOTreatmentsViewModel_Factory(contentRepositoryProvider, devicesMonitorUseCaseProvider, ufoDeviceRepositoryProvider, ufo2DeviceRepositoryProvider, ufo3DeviceRepositoryProvider, downloadDeviceMediaContentUseCaseProvider, contextProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds the objects themselves can
   * build the view model without wrapping them in providers.
   */
  public static GlobalUFOTreatmentsViewModel newInstance(ContentRepository contentRepository, DevicesMonitorUseCase devicesMonitorUseCase, UFORepository ufoDeviceRepository, UFO2Repository ufo2DeviceRepository, UFO3Repository ufo3DeviceRepository, DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase, Context context) {
    return new GlobalUFOTreatmentsViewModel(contentRepository, devicesMonitorUseCase, ufoDeviceRepository, ufo2DeviceRepository, ufo3DeviceRepository, downloadDeviceMediaContentUseCase, context);
  }
}
