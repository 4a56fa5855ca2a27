/*
 * Supplies ReadBatteryLevelUseCase instances; get() asks the stored provider for a
 * DevicesRepository and newInstance wraps it in a new use case.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadBatteryLevelUseCase_Factory implements Factory<ReadBatteryLevelUseCase> {
  /**
   * Named devicesRepositoryProvider rather than repositoryProvider as in the other
   * DevicesRepository factories; the behaviour is the same.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  public ReadBatteryLevelUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public ReadBatteryLevelUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static ReadBatteryLevelUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new ReadBatteryLevelUseCase_Factory(devicesRepositoryProvider);
  }

  public static ReadBatteryLevelUseCase newInstance(DevicesRepository devicesRepository) {
    return new ReadBatteryLevelUseCase(devicesRepository);
  }
}
