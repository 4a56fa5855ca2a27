/*
 * Produces VideoTreatmentViewModel instances for Dagger from four providers: the two UFO
 * repositories, the content repository and the device monitor use case. Construction only stores
 * the providers. get() resolves them in that order and passes the values to newInstance, which
 * builds a new view model on every call. Unlike the other view model factories here, this one
 * injects no Context.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatmentvideo;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.UFO2Repository;
import com.dorrefen.foreoapp.domain.repository.UFORepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTreatmentViewModel_Factory implements Factory<VideoTreatmentViewModel> {
  private final Provider<UFORepository> ufoDevicesRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DevicesRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * Only stores the four providers; nothing is resolved until get().
   */
  public VideoTreatmentViewModel_Factory(Provider<UFORepository> ufoDevicesRepositoryProvider,
      Provider<UFO2Repository> ufo2DevicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    this.ufoDevicesRepositoryProvider = ufoDevicesRepositoryProvider;
    this.ufo2DevicesRepositoryProvider = ufo2DevicesRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
  }

  @Override
  public VideoTreatmentViewModel get() {
    // Provider order matches the constructor: UFORepository first, then UFO2Repository, then the
    // content repository, then the monitor use case.
    return newInstance(ufoDevicesRepositoryProvider.get(), ufo2DevicesRepositoryProvider.get(), contentRepositoryProvider.get(), devicesMonitorUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static VideoTreatmentViewModel_Factory create(
      Provider<UFORepository> ufoDevicesRepositoryProvider,
      Provider<UFO2Repository> ufo2DevicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    return new VideoTreatmentViewModel_Factory(ufoDevicesRepositoryProvider, ufo2DevicesRepositoryProvider, contentRepositoryProvider, devicesMonitorUseCaseProvider);
  }

  /**
   * Bypasses providers for callers that already hold the four dependencies; each call makes a
   * fresh view model.
   */
  public static VideoTreatmentViewModel newInstance(UFORepository ufoDevicesRepository,
      UFO2Repository ufo2DevicesRepository, ContentRepository contentRepository,
      DevicesMonitorUseCase devicesMonitorUseCase) {
    return new VideoTreatmentViewModel(ufoDevicesRepository, ufo2DevicesRepository, contentRepository, devicesMonitorUseCase);
  }
}
