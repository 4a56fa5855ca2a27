/*
 * Builds GetFirmwareVersionUseCase objects from an OtaRepository provider, the same repository
 * type that GetDeviceOtaFileUseCase is built on.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.OtaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirmwareVersionUseCase_Factory implements Factory<GetFirmwareVersionUseCase> {
  private final Provider<OtaRepository> otaRepositoryProvider;

  public GetFirmwareVersionUseCase_Factory(Provider<OtaRepository> otaRepositoryProvider) {
    this.otaRepositoryProvider = otaRepositoryProvider;
  }

  @Override
  public GetFirmwareVersionUseCase get() {
    // One lookup of the OtaRepository provider per call, followed by one new use case, with no
    // state kept.
    return newInstance(otaRepositoryProvider.get());
  }

  public static GetFirmwareVersionUseCase_Factory create(
      Provider<OtaRepository> otaRepositoryProvider) {
    return new GetFirmwareVersionUseCase_Factory(otaRepositoryProvider);
  }

  public static GetFirmwareVersionUseCase newInstance(OtaRepository otaRepository) {
    return new GetFirmwareVersionUseCase(otaRepository);
  }
}
