/*
 * Supplies Luna4PTreatmentEmsSwitchControlUseCase to Dagger. Although it sits in the Luna3 massage
 * package, its one dependency is a Luna4Repository, taken from a provider that create stores and
 * get resolves.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new Luna4PTreatmentEmsSwitchControlUseCase on each get().
 */
public final class Luna4PTreatmentEmsSwitchControlUseCase_Factory implements Factory<Luna4PTreatmentEmsSwitchControlUseCase> {
  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private Luna4PTreatmentEmsSwitchControlUseCase_Factory(Provider<Luna4Repository> luna4RepositoryProvider) {
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  @Override
  public Luna4PTreatmentEmsSwitchControlUseCase get() {
    // Resolved per call and passed straight to newInstance; the factory keeps no repository.
    return newInstance(luna4RepositoryProvider.get());
  }

  public static Luna4PTreatmentEmsSwitchControlUseCase_Factory create(Provider<Luna4Repository> luna4RepositoryProvider) {
    // Stores the provider without invoking it, so no Luna4Repository lookup happens until get.
    return new Luna4PTreatmentEmsSwitchControlUseCase_Factory(luna4RepositoryProvider);
  }

  public static Luna4PTreatmentEmsSwitchControlUseCase newInstance(Luna4Repository luna4Repository) {
    return new Luna4PTreatmentEmsSwitchControlUseCase(luna4Repository);
  }
}
