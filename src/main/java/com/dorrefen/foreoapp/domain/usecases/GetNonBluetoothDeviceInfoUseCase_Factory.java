/*
 * Creates GetNonBluetoothDeviceInfoUseCase instances for Dagger, each built around the
 * DevicesRepository that the stored provider returns when get() is called.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNonBluetoothDeviceInfoUseCase_Factory implements Factory<GetNonBluetoothDeviceInfoUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private GetNonBluetoothDeviceInfoUseCase_Factory(
      Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNonBluetoothDeviceInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNonBluetoothDeviceInfoUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new GetNonBluetoothDeviceInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Shared construction step: get() uses it with the provider's repository, and code that already
   * holds a repository can call it without a provider.
   */
  public static GetNonBluetoothDeviceInfoUseCase newInstance(DevicesRepository repository) {
    return new GetNonBluetoothDeviceInfoUseCase(repository);
  }
}
