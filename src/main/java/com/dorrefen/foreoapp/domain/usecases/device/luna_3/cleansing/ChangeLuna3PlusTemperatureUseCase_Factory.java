/*
 * Dagger factory for ChangeLuna3PlusTemperatureUseCase, supplying it a Luna3PlusRepository
 * obtained from a Provider each time an instance is requested.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLuna3PlusTemperatureUseCase_Factory implements Factory<ChangeLuna3PlusTemperatureUseCase> {
  /**
   * Only dependency; the temperature use case receives nothing else from this factory.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public ChangeLuna3PlusTemperatureUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public ChangeLuna3PlusTemperatureUseCase get() {
    // No instance is cached here: two get() calls return two distinct use case objects.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static ChangeLuna3PlusTemperatureUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new ChangeLuna3PlusTemperatureUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static ChangeLuna3PlusTemperatureUseCase newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    // Plain constructor call, usable without any Provider.
    return new ChangeLuna3PlusTemperatureUseCase(luna3PlusRepository);
  }
}
