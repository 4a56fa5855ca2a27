/*
 * Supplies StartLuna3PlusMassageTreatmentUseCase objects to Dagger's object graph. The factory
 * holds a Plus repository Provider, and every get() resolves it and passes the repository to
 * newInstance to build a new use case.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLuna3PlusMassageTreatmentUseCase_Factory implements Factory<StartLuna3PlusMassageTreatmentUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public StartLuna3PlusMassageTreatmentUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public StartLuna3PlusMassageTreatmentUseCase get() {
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor. The provider is only stored here, and nothing is
   * resolved until get() is called.
   */
  public static StartLuna3PlusMassageTreatmentUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new StartLuna3PlusMassageTreatmentUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static StartLuna3PlusMassageTreatmentUseCase newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    return new StartLuna3PlusMassageTreatmentUseCase(luna3PlusRepository);
  }
}
