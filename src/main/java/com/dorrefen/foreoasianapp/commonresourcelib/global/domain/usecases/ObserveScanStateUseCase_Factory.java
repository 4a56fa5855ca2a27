/*
 * Supplies ObserveScanStateUseCase objects to the Dagger graph. create wraps a DevicesRepository
 * provider, and get resolves it before calling newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ObserveScanStateUseCase on each get().
 */
public final class ObserveScanStateUseCase_Factory implements Factory<ObserveScanStateUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ObserveScanStateUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveScanStateUseCase get() {
    // Each call builds a new use case object. Only the repository it receives may be shared,
    // depending on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveScanStateUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    // The constructor is private, so this is the only way to obtain the factory.
    return new ObserveScanStateUseCase_Factory(repositoryProvider);
  }

  public static ObserveScanStateUseCase newInstance(DevicesRepository repository) {
    return new ObserveScanStateUseCase(repository);
  }
}
