/*
 * Dagger obtains StartLuna4TreatmentUseCase here: create() keeps a Luna4Repository provider, and
 * get() resolves it and passes the repository to newInstance(), which only invokes the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartLuna4TreatmentUseCase on each get().
 */
public final class StartLuna4TreatmentUseCase_Factory implements Factory<StartLuna4TreatmentUseCase> {
  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private StartLuna4TreatmentUseCase_Factory(Provider<Luna4Repository> luna4RepositoryProvider) {
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  @Override
  public StartLuna4TreatmentUseCase get() {
    // The provider is resolved on each call rather than once in the constructor.
    return newInstance(luna4RepositoryProvider.get());
  }

  public static StartLuna4TreatmentUseCase_Factory create(Provider<Luna4Repository> luna4RepositoryProvider) {
    return new StartLuna4TreatmentUseCase_Factory(luna4RepositoryProvider);
  }

  /**
   * The static form serves callers that already hold a repository and have no provider.
   */
  public static StartLuna4TreatmentUseCase newInstance(Luna4Repository luna4Repository) {
    return new StartLuna4TreatmentUseCase(luna4Repository);
  }
}
