/*
 * Supplies GetBatteryLevelUseCase instances. get() pulls a CommonDeviceRepository from the stored
 * provider and passes it to newInstance, the one place the constructor is called.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetBatteryLevelUseCase on each get().
 */
public final class GetBatteryLevelUseCase_Factory implements Factory<GetBatteryLevelUseCase> {
  /**
   * Resolved on each get(); the factory itself never holds a repository.
   */
  private final Provider<CommonDeviceRepository> repositoryProvider;

  private GetBatteryLevelUseCase_Factory(Provider<CommonDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBatteryLevelUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This is the only way to construct the factory, because its constructor is private.
   */
  public static GetBatteryLevelUseCase_Factory create(Provider<CommonDeviceRepository> repositoryProvider) {
    return new GetBatteryLevelUseCase_Factory(repositoryProvider);
  }

  public static GetBatteryLevelUseCase newInstance(CommonDeviceRepository repository) {
    return new GetBatteryLevelUseCase(repository);
  }
}
