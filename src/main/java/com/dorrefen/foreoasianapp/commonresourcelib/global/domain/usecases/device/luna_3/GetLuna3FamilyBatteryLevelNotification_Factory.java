/*
 * Builds GetLuna3FamilyBatteryLevelNotification for Dagger from a Luna3Repository: create keeps
 * the provider, get resolves it, and newInstance runs the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetLuna3FamilyBatteryLevelNotification on each get().
 */
public final class GetLuna3FamilyBatteryLevelNotification_Factory implements Factory<GetLuna3FamilyBatteryLevelNotification> {
  /**
   * The single piece of state, fixed at construction and never reassigned.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private GetLuna3FamilyBatteryLevelNotification_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public GetLuna3FamilyBatteryLevelNotification get() {
    // Each call asks the provider anew; whether the same repository comes back is up to that
    // provider's binding.
    return newInstance(luna3RepositoryProvider.get());
  }

  public static GetLuna3FamilyBatteryLevelNotification_Factory create(Provider<Luna3Repository> luna3RepositoryProvider) {
    return new GetLuna3FamilyBatteryLevelNotification_Factory(luna3RepositoryProvider);
  }

  public static GetLuna3FamilyBatteryLevelNotification newInstance(Luna3Repository luna3Repository) {
    // Shares the constructor path used by get, and can be called directly with an existing
    // repository.
    return new GetLuna3FamilyBatteryLevelNotification(luna3Repository);
  }
}
