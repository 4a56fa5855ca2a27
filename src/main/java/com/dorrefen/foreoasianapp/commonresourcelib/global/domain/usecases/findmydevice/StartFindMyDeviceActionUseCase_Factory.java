/*
 * Builds StartFindMyDeviceActionUseCase objects for Dagger from a DevicesRepository provider:
 * create stores the provider, get asks it for a repository on every call, and newInstance
 * constructs a fresh use case around that repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartFindMyDeviceActionUseCase_Factory implements Factory<StartFindMyDeviceActionUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private StartFindMyDeviceActionUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartFindMyDeviceActionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StartFindMyDeviceActionUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new StartFindMyDeviceActionUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can construct the use case without any
   * provider or factory.
   */
  public static StartFindMyDeviceActionUseCase newInstance(DevicesRepository repository) {
    return new StartFindMyDeviceActionUseCase(repository);
  }
}
