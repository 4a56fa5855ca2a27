/*
 * The factory is built through create with a DevicesRepository provider, since its constructor is
 * private. get() resolves that provider and passes the repository to newInstance, which simply
 * calls the use case's constructor. newInstance is public and static, so a caller holding a
 * repository can build the use case without any provider.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateNonBluetoothDeviceRegistrationInfoUseCase on each get().
 */
public final class UpdateNonBluetoothDeviceRegistrationInfoUseCase_Factory implements Factory<UpdateNonBluetoothDeviceRegistrationInfoUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private UpdateNonBluetoothDeviceRegistrationInfoUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public UpdateNonBluetoothDeviceRegistrationInfoUseCase get() {
    // The repository comes from the provider on every call, so two use cases may receive different
    // instances if the provider returns different ones.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static UpdateNonBluetoothDeviceRegistrationInfoUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider) {
    return new UpdateNonBluetoothDeviceRegistrationInfoUseCase_Factory(devicesRepositoryProvider);
  }

  public static UpdateNonBluetoothDeviceRegistrationInfoUseCase newInstance(DevicesRepository devicesRepository) {
    return new UpdateNonBluetoothDeviceRegistrationInfoUseCase(devicesRepository);
  }
}
