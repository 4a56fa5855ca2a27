/*
 * Hands Dagger GlobalVideoTreatmentViewModel instances built from six providers: three UFO
 * repositories, two content repositories and a device monitor use case. create() keeps the
 * providers, and get() resolves all six on each call and forwards them to newInstance().
 * newInstance() invokes the constructor with the arguments in the same order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalVideoTreatmentViewModel on each get().
 */
public final class GlobalVideoTreatmentViewModel_Factory implements Factory<GlobalVideoTreatmentViewModel> {
  private final Provider<UFORepository> ufoDevicesRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DevicesRepositoryProvider;

  private final Provider<UFO3Repository> ufo3DeviceRepositoryProvider;

  /**
   * This field and defaultContentRepositoryProvider share the type Provider<ContentRepository>, so
   * only argument position tells them apart in the constructor, create() and newInstance().
   * Swapping those two adjacent arguments still compiles but gives each repository the other's
   * role.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * The constructor is private, so create() is the entry point. Providers are stored without null
   * checks, and a null one fails only when get() resolves it.
   */
  private GlobalVideoTreatmentViewModel_Factory(Provider<UFORepository> ufoDevicesRepositoryProvider, Provider<UFO2Repository> ufo2DevicesRepositoryProvider, Provider<UFO3Repository> ufo3DeviceRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<ContentRepository> defaultContentRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    this.ufoDevicesRepositoryProvider = ufoDevicesRepositoryProvider;
    this.ufo2DevicesRepositoryProvider = ufo2DevicesRepositoryProvider;
    this.ufo3DeviceRepositoryProvider = ufo3DeviceRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
  }

  @Override
  public GlobalVideoTreatmentViewModel get() {
    // Each call resolves the providers anew, in the listed order. Whether the two content
    // repositories end up as one object depends on their bindings, which this class does not see.
    return newInstance(ufoDevicesRepositoryProvider.get(), ufo2DevicesRepositoryProvider.get(), ufo3DeviceRepositoryProvider.get(), contentRepositoryProvider.get(), defaultContentRepositoryProvider.get(), devicesMonitorUseCaseProvider.get());
  }

  public static GlobalVideoTreatmentViewModel_Factory create(Provider<UFORepository> ufoDevicesRepositoryProvider, Provider<UFO2Repository> ufo2DevicesRepositoryProvider, Provider<UFO3Repository> ufo3DeviceRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<ContentRepository> defaultContentRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    return new GlobalVideoTreatmentViewModel_Factory(ufoDevicesRepositoryProvider, ufo2DevicesRepositoryProvider, ufo3DeviceRepositoryProvider, contentRepositoryProvider, defaultContentRepositoryProvider, devicesMonitorUseCaseProvider);
  }

  /**
   * Order matters here: contentRepository comes fourth and defaultContentRepository fifth, and
   * both are passed straight through to the constructor.
   */
  public static GlobalVideoTreatmentViewModel newInstance(UFORepository ufoDevicesRepository, UFO2Repository ufo2DevicesRepository, UFO3Repository ufo3DeviceRepository, ContentRepository contentRepository, ContentRepository defaultContentRepository, DevicesMonitorUseCase devicesMonitorUseCase) {
    return new GlobalVideoTreatmentViewModel(ufoDevicesRepository, ufo2DevicesRepository, ufo3DeviceRepository, contentRepository, defaultContentRepository, devicesMonitorUseCase);
  }
}
