/*
 * Dagger factory that builds a GetLuna3FamilyBatteryLevelNotification from a Luna3Repository
 * supplied through a Provider, so the repository is resolved only when an instance is requested.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3;

import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLuna3FamilyBatteryLevelNotification_Factory implements Factory<GetLuna3FamilyBatteryLevelNotification> {
  /**
   * Held unresolved; its get() runs on each call to this factory's get(), not at construction.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  public GetLuna3FamilyBatteryLevelNotification_Factory(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public GetLuna3FamilyBatteryLevelNotification get() {
    return newInstance(luna3RepositoryProvider.get());
  }

  public static GetLuna3FamilyBatteryLevelNotification_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new GetLuna3FamilyBatteryLevelNotification_Factory(luna3RepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers already holding a repository.
   */
  public static GetLuna3FamilyBatteryLevelNotification newInstance(Luna3Repository luna3Repository) {
    return new GetLuna3FamilyBatteryLevelNotification(luna3Repository);
  }
}
