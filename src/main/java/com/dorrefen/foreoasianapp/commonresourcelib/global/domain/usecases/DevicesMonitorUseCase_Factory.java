/*
 * Supplies DevicesMonitorUseCase to the dependency graph by wrapping one DevicesRepository
 * provider. create builds the factory, and get resolves the provider and constructs the use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DevicesMonitorUseCase on each get().
 */
public final class DevicesMonitorUseCase_Factory implements Factory<DevicesMonitorUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private DevicesMonitorUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesMonitorUseCase get() {
    // Resolving inside get rather than in the constructor puts off the repository lookup until a
    // use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static DevicesMonitorUseCase_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new DevicesMonitorUseCase_Factory(repositoryProvider);
  }

  public static DevicesMonitorUseCase newInstance(DevicesRepository repository) {
    return new DevicesMonitorUseCase(repository);
  }
}
