/*
 * Supplies StopFindMyDeviceActionUseCase objects for Dagger: get asks the stored DevicesRepository
 * provider for a repository and newInstance wraps it in a new use case, so every get call returns
 * a separate use case object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StopFindMyDeviceActionUseCase_Factory implements Factory<StopFindMyDeviceActionUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private StopFindMyDeviceActionUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StopFindMyDeviceActionUseCase get() {
    // The repository is fetched here rather than in the constructor, so the provider is not
    // touched until an instance is requested.
    return newInstance(repositoryProvider.get());
  }

  public static StopFindMyDeviceActionUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new StopFindMyDeviceActionUseCase_Factory(repositoryProvider);
  }

  public static StopFindMyDeviceActionUseCase newInstance(DevicesRepository repository) {
    return new StopFindMyDeviceActionUseCase(repository);
  }
}
