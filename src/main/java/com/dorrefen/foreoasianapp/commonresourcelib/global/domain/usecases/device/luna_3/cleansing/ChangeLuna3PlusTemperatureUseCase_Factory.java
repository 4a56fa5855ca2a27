/*
 * Builds ChangeLuna3PlusTemperatureUseCase for Dagger. create stores a Luna3PlusRepository
 * provider, and get turns it into a repository that newInstance passes to the use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ChangeLuna3PlusTemperatureUseCase on each get().
 */
public final class ChangeLuna3PlusTemperatureUseCase_Factory implements Factory<ChangeLuna3PlusTemperatureUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private ChangeLuna3PlusTemperatureUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public ChangeLuna3PlusTemperatureUseCase get() {
    // Calls the provider every time, so repository reuse or scoping is decided by that provider,
    // not here.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static ChangeLuna3PlusTemperatureUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new ChangeLuna3PlusTemperatureUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static ChangeLuna3PlusTemperatureUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    // Static entry point used by get, and open to direct construction with an existing repository.
    return new ChangeLuna3PlusTemperatureUseCase(luna3PlusRepository);
  }
}
