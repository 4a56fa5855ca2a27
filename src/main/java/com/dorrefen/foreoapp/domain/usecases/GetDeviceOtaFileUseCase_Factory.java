/*
 * Builds GetDeviceOtaFileUseCase instances from an OtaRepository provider.
 * ConnectDevicesUseCase_Factory accepts a provider of this use case among its ten inputs.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.OtaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceOtaFileUseCase_Factory implements Factory<GetDeviceOtaFileUseCase> {
  private final Provider<OtaRepository> repositoryProvider;

  public GetDeviceOtaFileUseCase_Factory(Provider<OtaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceOtaFileUseCase get() {
    // The OtaRepository is resolved fresh on each call and handed to the constructor through
    // newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static GetDeviceOtaFileUseCase_Factory create(
      Provider<OtaRepository> repositoryProvider) {
    return new GetDeviceOtaFileUseCase_Factory(repositoryProvider);
  }

  public static GetDeviceOtaFileUseCase newInstance(OtaRepository repository) {
    return new GetDeviceOtaFileUseCase(repository);
  }
}
