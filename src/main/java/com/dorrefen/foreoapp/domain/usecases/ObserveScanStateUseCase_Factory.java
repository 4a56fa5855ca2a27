/*
 * Supplies ObserveScanStateUseCase instances, each wrapping the DevicesRepository that the
 * provider returns when get() is called.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveScanStateUseCase_Factory implements Factory<ObserveScanStateUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public ObserveScanStateUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveScanStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveScanStateUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ObserveScanStateUseCase_Factory(repositoryProvider);
  }

  public static ObserveScanStateUseCase newInstance(DevicesRepository repository) {
    return new ObserveScanStateUseCase(repository);
  }
}
