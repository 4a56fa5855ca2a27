/*
 * Supplies GetLunaFofoBatteryLevelNotification instances. get() resolves the stored
 * LUNAfofoRepository provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetLunaFofoBatteryLevelNotification on each get().
 */
public final class GetLunaFofoBatteryLevelNotification_Factory implements Factory<GetLunaFofoBatteryLevelNotification> {
  /**
   * This is the only dependency. It is not resolved until get() runs, so creating the factory
   * builds no repository.
   */
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  private GetLunaFofoBatteryLevelNotification_Factory(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public GetLunaFofoBatteryLevelNotification get() {
    return newInstance(lunaFofoRepositoryProvider.get());
  }

  public static GetLunaFofoBatteryLevelNotification_Factory create(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    return new GetLunaFofoBatteryLevelNotification_Factory(lunaFofoRepositoryProvider);
  }

  /**
   * Public and static, so the object can be built from a repository already in hand.
   */
  public static GetLunaFofoBatteryLevelNotification newInstance(LUNAfofoRepository lunaFofoRepository) {
    return new GetLunaFofoBatteryLevelNotification(lunaFofoRepository);
  }
}
