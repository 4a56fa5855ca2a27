/*
 * Supplies StopBatteryLevelNotificationsUseCase instances. The stored CommonDeviceRepository
 * provider is resolved on every get(), and the result goes through newInstance to the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopBatteryLevelNotificationsUseCase on each get().
 */
public final class StopBatteryLevelNotificationsUseCase_Factory implements Factory<StopBatteryLevelNotificationsUseCase> {
  /**
   * GetBatteryLevelUseCase_Factory has the same single dependency. Whether the two use cases share
   * a repository is decided by the providers passed to their create methods.
   */
  private final Provider<CommonDeviceRepository> repositoryProvider;

  private StopBatteryLevelNotificationsUseCase_Factory(Provider<CommonDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StopBatteryLevelNotificationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StopBatteryLevelNotificationsUseCase_Factory create(Provider<CommonDeviceRepository> repositoryProvider) {
    return new StopBatteryLevelNotificationsUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static StopBatteryLevelNotificationsUseCase newInstance(CommonDeviceRepository repository) {
    return new StopBatteryLevelNotificationsUseCase(repository);
  }
}
