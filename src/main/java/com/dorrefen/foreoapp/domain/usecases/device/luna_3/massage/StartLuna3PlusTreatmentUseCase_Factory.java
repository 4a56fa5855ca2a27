/*
 * Supplies StartLuna3PlusTreatmentUseCase objects to Dagger's object graph by keeping a Plus
 * repository Provider. In get(), it resolves that provider and passes the repository to
 * newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLuna3PlusTreatmentUseCase_Factory implements Factory<StartLuna3PlusTreatmentUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public StartLuna3PlusTreatmentUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public StartLuna3PlusTreatmentUseCase get() {
    // Each call yields a new use case. If the provider throws, the exception passes through and
    // nothing is built.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static StartLuna3PlusTreatmentUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new StartLuna3PlusTreatmentUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static StartLuna3PlusTreatmentUseCase newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    return new StartLuna3PlusTreatmentUseCase(luna3PlusRepository);
  }
}
