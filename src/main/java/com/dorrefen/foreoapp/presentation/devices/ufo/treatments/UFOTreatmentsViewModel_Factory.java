/*
 * Supplies UFOTreatmentsViewModel instances to Dagger from six providers: the content repository,
 * the device monitor use case, both UFO repositories, the media download use case and the Context.
 * The constructor and create only store the providers. get() resolves each one in
 * constructor-parameter order and passes the results to newInstance, which calls the view model
 * constructor. Because no result is kept, each get() yields a new view model, while the
 * dependencies may or may not be shared depending on their own bindings.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.UFO2Repository;
import com.dorrefen.foreoapp.domain.repository.UFORepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Factory, this object is also a Provider, so it can be injected wherever a provider of
 * the view model is needed.
 */
public final class UFOTreatmentsViewModel_Factory implements Factory<UFOTreatmentsViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<UFORepository> ufoDeviceRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DeviceRepositoryProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are stored as passed; every parameter has a distinct type, so a misordered call
   * fails to compile rather than binding the wrong dependency.
   */
  public UFOTreatmentsViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<UFORepository> ufoDeviceRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<Context> contextProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.ufoDeviceRepositoryProvider = ufoDeviceRepositoryProvider;
    this.ufo2DeviceRepositoryProvider = ufo2DeviceRepositoryProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UFOTreatmentsViewModel get() {
    // All six dependencies are resolved at call time, so a provider that throws aborts the whole
    // get() before the view model is built.
    return newInstance(contentRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), ufoDeviceRepositoryProvider.get(), ufo2DeviceRepositoryProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), contextProvider.get());
  }

  public static UFOTreatmentsViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<UFORepository> ufoDeviceRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<Context> contextProvider) {
    return new UFOTreatmentsViewModel_Factory(contentRepositoryProvider, devicesMonitorUseCaseProvider, ufoDeviceRepositoryProvider, ufo2DeviceRepositoryProvider, downloadDeviceMediaContentUseCaseProvider, contextProvider);
  }

  /**
   * Constructs the view model from values already in hand; no provider is involved, and each call
   * makes a new instance.
   */
  public static UFOTreatmentsViewModel newInstance(ContentRepository contentRepository,
      DevicesMonitorUseCase devicesMonitorUseCase, UFORepository ufoDeviceRepository,
      UFO2Repository ufo2DeviceRepository,
      DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase, Context context) {
    return new UFOTreatmentsViewModel(contentRepository, devicesMonitorUseCase, ufoDeviceRepository, ufo2DeviceRepository, downloadDeviceMediaContentUseCase, context);
  }
}
