/*
 * Makes DevicesMonitorUseCase instances, each wrapping the DevicesRepository that the injected
 * provider returns at call time.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesMonitorUseCase_Factory implements Factory<DevicesMonitorUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  public DevicesMonitorUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesMonitorUseCase get() {
    // There is no caching here: two calls give two use cases, and they share a repository only if
    // the provider returns the same one both times.
    return newInstance(repositoryProvider.get());
  }

  public static DevicesMonitorUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new DevicesMonitorUseCase_Factory(repositoryProvider);
  }

  public static DevicesMonitorUseCase newInstance(DevicesRepository repository) {
    return new DevicesMonitorUseCase(repository);
  }
}
