/*
 * Dagger factory that yields a StopLuna3FamilyBatteryLevelNotification built on the
 * Luna3Repository its Provider hands back.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3;

import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopLuna3FamilyBatteryLevelNotification_Factory implements Factory<StopLuna3FamilyBatteryLevelNotification> {
  /**
   * Read once per get() call.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  public StopLuna3FamilyBatteryLevelNotification_Factory(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StopLuna3FamilyBatteryLevelNotification get() {
    // Resolves the repository only now and delegates to newInstance, so both paths construct the
    // object identically.
    return newInstance(luna3RepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching or checks.
   */
  public static StopLuna3FamilyBatteryLevelNotification_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StopLuna3FamilyBatteryLevelNotification_Factory(luna3RepositoryProvider);
  }

  public static StopLuna3FamilyBatteryLevelNotification newInstance(
      Luna3Repository luna3Repository) {
    return new StopLuna3FamilyBatteryLevelNotification(luna3Repository);
  }
}
