/*
 * Creates GetFirmwareVersionUseCase from the same global-package OtaRepository type that
 * GetDeviceOtaFileUseCase takes. Each get resolves the provider and constructs a new instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetFirmwareVersionUseCase on each get().
 */
public final class GetFirmwareVersionUseCase_Factory implements Factory<GetFirmwareVersionUseCase> {
  /**
   * Resolved only when get is called, not at factory creation.
   */
  private final Provider<OtaRepository> otaRepositoryProvider;

  private GetFirmwareVersionUseCase_Factory(Provider<OtaRepository> otaRepositoryProvider) {
    this.otaRepositoryProvider = otaRepositoryProvider;
  }

  @Override
  public GetFirmwareVersionUseCase get() {
    return newInstance(otaRepositoryProvider.get());
  }

  public static GetFirmwareVersionUseCase_Factory create(Provider<OtaRepository> otaRepositoryProvider) {
    return new GetFirmwareVersionUseCase_Factory(otaRepositoryProvider);
  }

  /**
   * Static route taking an already resolved OtaRepository.
   */
  public static GetFirmwareVersionUseCase newInstance(OtaRepository otaRepository) {
    return new GetFirmwareVersionUseCase(otaRepository);
  }
}
