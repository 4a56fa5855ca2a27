/*
 * Supplies GetDeviceOtaFileUseCase objects backed by an OtaRepository. The factory keeps only the
 * repository provider, and every get() asks that provider again before building the use case
 * through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetDeviceOtaFileUseCase on each get(), from the providers of its constructor's arguments.
 */
public final class GetDeviceOtaFileUseCase_Factory implements Factory<GetDeviceOtaFileUseCase> {
  private final Provider<OtaRepository> repositoryProvider;

  private GetDeviceOtaFileUseCase_Factory(Provider<OtaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceOtaFileUseCase get() {
    // The provider is queried on each call, so whether two use cases share one repository depends
    // on the provider, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetDeviceOtaFileUseCase_Factory create(Provider<OtaRepository> repositoryProvider) {
    return new GetDeviceOtaFileUseCase_Factory(repositoryProvider);
  }

  public static GetDeviceOtaFileUseCase newInstance(OtaRepository repository) {
    return new GetDeviceOtaFileUseCase(repository);
  }
}
