/*
 * Builds GlobalSecureTheMaskViewModel objects from eight providers: the three UFO repositories, a
 * device monitor use case, a content repository, two media-content use cases and a Context. create
 * stores them, get resolves every provider on each call and passes the values to newInstance, and
 * newInstance calls the view model constructor. Here the repositories come first and Context comes
 * last. create, the constructor, get and newInstance all keep this order, so changing one means
 * changing all four.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDownloadDeviceMediaContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalSecureTheMaskViewModel on each get().
 */
public final class GlobalSecureTheMaskViewModel_Factory implements Factory<GlobalSecureTheMaskViewModel> {
  /**
   * The UFO, UFO2 and UFO3 repository providers have distinct types, so the compiler rejects any
   * swap among them.
   */
  private final Provider<UFORepository> ufoDevicesRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DevicesRepositoryProvider;

  private final Provider<UFO3Repository> ufo3DevicesRepositoryProvider;

  /**
   * Resolved fourth in get, after the three repositories.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * The only ContentRepository provider in this factory; its value goes to the constructor's fifth
   * parameter.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * GetDownloadDeviceMediaContentUseCase and DownloadDeviceMediaContentUseCase are distinct types,
   * each held in its own provider and passed sixth and seventh respectively.
   */
  private final Provider<GetDownloadDeviceMediaContentUseCase> getDownloadDeviceMediaContentUseCaseProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  /**
   * Context is resolved last in get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private, so create is the only way to obtain the factory; no provider is checked for null.
   */
  private GlobalSecureTheMaskViewModel_Factory(Provider<UFORepository> ufoDevicesRepositoryProvider, Provider<UFO2Repository> ufo2DevicesRepositoryProvider, Provider<UFO3Repository> ufo3DevicesRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<ContentRepository> defaultContentRepositoryProvider, Provider<GetDownloadDeviceMediaContentUseCase> getDownloadDeviceMediaContentUseCaseProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<Context> contextProvider) {
    this.ufoDevicesRepositoryProvider = ufoDevicesRepositoryProvider;
    this.ufo2DevicesRepositoryProvider = ufo2DevicesRepositoryProvider;
    this.ufo3DevicesRepositoryProvider = ufo3DevicesRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.getDownloadDeviceMediaContentUseCaseProvider = getDownloadDeviceMediaContentUseCaseProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalSecureTheMaskViewModel get() {
    // Eight lookups per call, left to right; each resolved object goes to the constructor
    // parameter at the same position.
    return newInstance(ufoDevicesRepositoryProvider.get(), ufo2DevicesRepositoryProvider.get(), ufo3DevicesRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), defaultContentRepositoryProvider.get(), getDownloadDeviceMediaContentUseCaseProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Forwards the eight providers unchanged to the private constructor.
   */
  public static GlobalSecureTheMaskViewModel_Factory create(Provider<UFORepository> ufoDevicesRepositoryProvider, Provider<UFO2Repository> ufo2DevicesRepositoryProvider, Provider<UFO3Repository> ufo3DevicesRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<ContentRepository> defaultContentRepositoryProvider, Provider<GetDownloadDeviceMediaContentUseCase> getDownloadDeviceMediaContentUseCaseProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<Context> contextProvider) {
    return new GlobalSecureTheMaskViewModel_Factory(ufoDevicesRepositoryProvider, ufo2DevicesRepositoryProvider, ufo3DevicesRepositoryProvider, devicesMonitorUseCaseProvider, defaultContentRepositoryProvider, getDownloadDeviceMediaContentUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model directly from given dependencies, for callers that already hold them,
   * without consulting any provider.
   */
  public static GlobalSecureTheMaskViewModel newInstance(UFORepository ufoDevicesRepository, UFO2Repository ufo2DevicesRepository, UFO3Repository ufo3DevicesRepository, DevicesMonitorUseCase devicesMonitorUseCase, ContentRepository defaultContentRepository, GetDownloadDeviceMediaContentUseCase getDownloadDeviceMediaContentUseCase, DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase, Context context) {
    return new GlobalSecureTheMaskViewModel(ufoDevicesRepository, ufo2DevicesRepository, ufo3DevicesRepository, devicesMonitorUseCase, defaultContentRepository, getDownloadDeviceMediaContentUseCase, downloadDeviceMediaContentUseCase, context);
  }
}
