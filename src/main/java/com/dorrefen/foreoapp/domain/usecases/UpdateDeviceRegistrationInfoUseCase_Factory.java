/*
 * The factory holds a DevicesRepository provider from create; get() resolves it and forwards the
 * repository to newInstance, which only invokes the use case's constructor. newInstance also
 * serves callers that already have a repository and need no provider.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateDeviceRegistrationInfoUseCase on each get().
 */
public final class UpdateDeviceRegistrationInfoUseCase_Factory implements Factory<UpdateDeviceRegistrationInfoUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private UpdateDeviceRegistrationInfoUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public UpdateDeviceRegistrationInfoUseCase get() {
    // The provider is queried on each call rather than once at creation.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static UpdateDeviceRegistrationInfoUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider) {
    return new UpdateDeviceRegistrationInfoUseCase_Factory(devicesRepositoryProvider);
  }

  public static UpdateDeviceRegistrationInfoUseCase newInstance(DevicesRepository devicesRepository) {
    return new UpdateDeviceRegistrationInfoUseCase(devicesRepository);
  }
}
