/*
 * Supplies StopBearFamilyBatteryLevelNotificationsUseCase instances. The held BearRepository
 * provider is resolved on each get(), and its result goes to newInstance, which calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopBearFamilyBatteryLevelNotificationsUseCase on each get().
 */
public final class StopBearFamilyBatteryLevelNotificationsUseCase_Factory implements Factory<StopBearFamilyBatteryLevelNotificationsUseCase> {
  /**
   * This is the same single BearRepository dependency that
   * GetBearFamilyBatteryLevelUseCase_Factory uses.
   */
  private final Provider<BearRepository> bearRepositoryProvider;

  private StopBearFamilyBatteryLevelNotificationsUseCase_Factory(Provider<BearRepository> bearRepositoryProvider) {
    this.bearRepositoryProvider = bearRepositoryProvider;
  }

  @Override
  public StopBearFamilyBatteryLevelNotificationsUseCase get() {
    // Whether this stop use case and a battery-level use case see the same repository depends on
    // the provider's scoping, not on this factory.
    return newInstance(bearRepositoryProvider.get());
  }

  public static StopBearFamilyBatteryLevelNotificationsUseCase_Factory create(Provider<BearRepository> bearRepositoryProvider) {
    return new StopBearFamilyBatteryLevelNotificationsUseCase_Factory(bearRepositoryProvider);
  }

  public static StopBearFamilyBatteryLevelNotificationsUseCase newInstance(BearRepository bearRepository) {
    return new StopBearFamilyBatteryLevelNotificationsUseCase(bearRepository);
  }
}
