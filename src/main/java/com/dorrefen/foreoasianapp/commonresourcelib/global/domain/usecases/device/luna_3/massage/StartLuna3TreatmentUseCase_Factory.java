/*
 * Produces StartLuna3TreatmentUseCase for Dagger; the path runs from create(), which keeps a
 * Luna3Repository provider, through get(), which resolves it, to newInstance(), which calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartLuna3TreatmentUseCase on each get().
 */
public final class StartLuna3TreatmentUseCase_Factory implements Factory<StartLuna3TreatmentUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private StartLuna3TreatmentUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StartLuna3TreatmentUseCase get() {
    // Each call resolves the provider again, so the binding's scope decides whether two use cases
    // see the same repository.
    return newInstance(luna3RepositoryProvider.get());
  }

  public static StartLuna3TreatmentUseCase_Factory create(Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StartLuna3TreatmentUseCase_Factory(luna3RepositoryProvider);
  }

  public static StartLuna3TreatmentUseCase newInstance(Luna3Repository luna3Repository) {
    return new StartLuna3TreatmentUseCase(luna3Repository);
  }
}
