/*
 * Dagger creates StopLuna3PlusMassageTreatmentUseCase through this class: create() wraps a
 * Luna3PlusRepository provider, get() resolves it and newInstance() calls the constructor with the
 * repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopLuna3PlusMassageTreatmentUseCase on each get().
 */
public final class StopLuna3PlusMassageTreatmentUseCase_Factory implements Factory<StopLuna3PlusMassageTreatmentUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private StopLuna3PlusMassageTreatmentUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    // The provider is stored as given; nothing is resolved while the factory is being built.
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public StopLuna3PlusMassageTreatmentUseCase get() {
    // Every call yields a distinct use case, built with whatever the provider returns at that
    // moment.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static StopLuna3PlusMassageTreatmentUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new StopLuna3PlusMassageTreatmentUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static StopLuna3PlusMassageTreatmentUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    return new StopLuna3PlusMassageTreatmentUseCase(luna3PlusRepository);
  }
}
