/*
 * Builds GlobalUfoLedPhotorejuvenationViewModel objects from three providers: a device monitor use
 * case, the UFO3 repository and a permission-check use case. create stores them, get resolves all
 * three on each call, and newInstance passes them to the view model constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalUfoLedPhotorejuvenationViewModel on each get().
 */
public final class GlobalUfoLedPhotorejuvenationViewModel_Factory implements Factory<GlobalUfoLedPhotorejuvenationViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * Only the UFO3 repository is supplied here; the UFO and UFO2 repositories are not dependencies
   * of this view model.
   */
  private final Provider<UFO3Repository> ufo3RepositoryProvider;

  /**
   * Resolved when get runs, like the others, so the permission-check use case is not obtained when
   * the factory is created.
   */
  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  /**
   * Private, so create is the only way to build the factory; the providers are not checked for
   * null.
   */
  private GlobalUfoLedPhotorejuvenationViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<UFO3Repository> ufo3RepositoryProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.ufo3RepositoryProvider = ufo3RepositoryProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
  }

  @Override
  public GlobalUfoLedPhotorejuvenationViewModel get() {
    // The providers are queried once per call in parameter order: monitor, then repository, then
    // permission check.
    return newInstance(devicesMonitorUseCaseProvider.get(), ufo3RepositoryProvider.get(), checkPermissionsGrantedUseCaseProvider.get());
  }

  public static GlobalUfoLedPhotorejuvenationViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<UFO3Repository> ufo3RepositoryProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    return new GlobalUfoLedPhotorejuvenationViewModel_Factory(devicesMonitorUseCaseProvider, ufo3RepositoryProvider, checkPermissionsGrantedUseCaseProvider);
  }

  /**
   * Builds the view model directly from the three given objects, skipping the providers.
   */
  public static GlobalUfoLedPhotorejuvenationViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, UFO3Repository ufo3Repository, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase) {
    return new GlobalUfoLedPhotorejuvenationViewModel(devicesMonitorUseCase, ufo3Repository, checkPermissionsGrantedUseCase);
  }
}
