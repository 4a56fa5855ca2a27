/*
 * Supplies StartLuna3PlusCleansingUseCase to Dagger using two providers, one for DevicesRepository
 * and one for Luna3PlusRepository. create stores them and get resolves them before newInstance
 * builds the use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartLuna3PlusCleansingUseCase on each get().
 */
public final class StartLuna3PlusCleansingUseCase_Factory implements Factory<StartLuna3PlusCleansingUseCase> {
  /**
   * First of two final fields; together they are the factory's whole state.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private StartLuna3PlusCleansingUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public StartLuna3PlusCleansingUseCase get() {
    // Each call resolves both providers, the devices one first, so the factory holds no repository
    // between calls.
    return newInstance(devicesRepositoryProvider.get(), luna3PlusRepositoryProvider.get());
  }

  public static StartLuna3PlusCleansingUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    // Nothing is resolved here; lookup of either repository waits until get is called.
    return new StartLuna3PlusCleansingUseCase_Factory(devicesRepositoryProvider, luna3PlusRepositoryProvider);
  }

  public static StartLuna3PlusCleansingUseCase newInstance(DevicesRepository devicesRepository, Luna3PlusRepository luna3PlusRepository) {
    return new StartLuna3PlusCleansingUseCase(devicesRepository, luna3PlusRepository);
  }
}
