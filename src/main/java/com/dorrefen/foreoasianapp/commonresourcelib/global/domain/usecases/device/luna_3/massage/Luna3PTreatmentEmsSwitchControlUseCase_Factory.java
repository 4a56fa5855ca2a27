/*
 * Builds Luna3PTreatmentEmsSwitchControlUseCase for Dagger from a single Luna3PlusRepository
 * provider that create stores and each get resolves before newInstance calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new Luna3PTreatmentEmsSwitchControlUseCase on each get().
 */
public final class Luna3PTreatmentEmsSwitchControlUseCase_Factory implements Factory<Luna3PTreatmentEmsSwitchControlUseCase> {
  /**
   * Final and set only in the constructor, so the provider stays fixed for the factory's lifetime.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private Luna3PTreatmentEmsSwitchControlUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public Luna3PTreatmentEmsSwitchControlUseCase get() {
    // The provider is consulted on every call; repository reuse, if any, comes from its binding.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static Luna3PTreatmentEmsSwitchControlUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new Luna3PTreatmentEmsSwitchControlUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static Luna3PTreatmentEmsSwitchControlUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    return new Luna3PTreatmentEmsSwitchControlUseCase(luna3PlusRepository);
  }
}
