/*
 * Produces StopLunaFofoBatteryLevelNotification objects for Dagger. The factory's only state is
 * the repository provider given to create, which get resolves before delegating construction to
 * newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopLunaFofoBatteryLevelNotification on each get().
 */
public final class StopLunaFofoBatteryLevelNotification_Factory implements Factory<StopLunaFofoBatteryLevelNotification> {
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  private StopLunaFofoBatteryLevelNotification_Factory(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public StopLunaFofoBatteryLevelNotification get() {
    // A repository is fetched from the provider each time get runs, so any scoping or reuse of the
    // repository is left to that provider.
    return newInstance(lunaFofoRepositoryProvider.get());
  }

  public static StopLunaFofoBatteryLevelNotification_Factory create(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    // Stores the provider without calling it; nothing is resolved until get.
    return new StopLunaFofoBatteryLevelNotification_Factory(lunaFofoRepositoryProvider);
  }

  public static StopLunaFofoBatteryLevelNotification newInstance(LUNAfofoRepository lunaFofoRepository) {
    return new StopLunaFofoBatteryLevelNotification(lunaFofoRepository);
  }
}
