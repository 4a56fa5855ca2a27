/*
 * Supplies StartLuna3TreatmentUseCase objects to Dagger's object graph. The stored Luna3
 * repository Provider is resolved in get(), and its result is handed to newInstance, which builds
 * the use case.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLuna3TreatmentUseCase_Factory implements Factory<StartLuna3TreatmentUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  public StartLuna3TreatmentUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StartLuna3TreatmentUseCase get() {
    return newInstance(luna3RepositoryProvider.get());
  }

  public static StartLuna3TreatmentUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StartLuna3TreatmentUseCase_Factory(luna3RepositoryProvider);
  }

  /**
   * Static, so the use case can be built without a factory from a repository already in hand.
   */
  public static StartLuna3TreatmentUseCase newInstance(Luna3Repository luna3Repository) {
    return new StartLuna3TreatmentUseCase(luna3Repository);
  }
}
