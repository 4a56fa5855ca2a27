/*
 * Supplies StopLuna3PlusMassageTreatmentUseCase objects to Dagger's object graph. A Plus
 * repository Provider is stored, and each get() resolves it and passes the repository to
 * newInstance, which calls the use case constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopLuna3PlusMassageTreatmentUseCase_Factory implements Factory<StopLuna3PlusMassageTreatmentUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  /**
   * Keeps the provider unresolved, so creating the factory does not create the repository; that
   * happens in get().
   */
  public StopLuna3PlusMassageTreatmentUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public StopLuna3PlusMassageTreatmentUseCase get() {
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static StopLuna3PlusMassageTreatmentUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new StopLuna3PlusMassageTreatmentUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static StopLuna3PlusMassageTreatmentUseCase newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    return new StopLuna3PlusMassageTreatmentUseCase(luna3PlusRepository);
  }
}
