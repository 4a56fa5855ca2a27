/*
 * Produces StopLuna3FamilyBatteryLevelNotification for Dagger: a Luna3Repository provider captured
 * by create is resolved on each get and handed to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopLuna3FamilyBatteryLevelNotification on each get().
 */
public final class StopLuna3FamilyBatteryLevelNotification_Factory implements Factory<StopLuna3FamilyBatteryLevelNotification> {
  /**
   * Final and assigned only in the constructor, so the provider cannot change after create.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private StopLuna3FamilyBatteryLevelNotification_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StopLuna3FamilyBatteryLevelNotification get() {
    // Resolving inside get rather than in create defers the repository lookup until a use case is
    // actually requested.
    return newInstance(luna3RepositoryProvider.get());
  }

  public static StopLuna3FamilyBatteryLevelNotification_Factory create(Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StopLuna3FamilyBatteryLevelNotification_Factory(luna3RepositoryProvider);
  }

  public static StopLuna3FamilyBatteryLevelNotification newInstance(Luna3Repository luna3Repository) {
    return new StopLuna3FamilyBatteryLevelNotification(luna3Repository);
  }
}
