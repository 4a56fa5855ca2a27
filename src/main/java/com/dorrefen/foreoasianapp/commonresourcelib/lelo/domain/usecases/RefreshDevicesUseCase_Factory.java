/*
 * Builds RefreshDevicesUseCase objects for Dagger by resolving the stored DevicesRepository
 * provider on each get and handing the result to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class RefreshDevicesUseCase_Factory implements Factory<RefreshDevicesUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private RefreshDevicesUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public RefreshDevicesUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static RefreshDevicesUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new RefreshDevicesUseCase_Factory(devicesRepositoryProvider);
  }

  /**
   * Shared by get and by callers that already own a repository, so both paths construct the use
   * case identically.
   */
  public static RefreshDevicesUseCase newInstance(DevicesRepository devicesRepository) {
    return new RefreshDevicesUseCase(devicesRepository);
  }
}
