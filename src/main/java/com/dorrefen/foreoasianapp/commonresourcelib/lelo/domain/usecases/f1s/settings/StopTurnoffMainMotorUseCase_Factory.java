/*
 * Builds StopTurnoffMainMotorUseCase instances that need only the v2 repository. create() stores
 * the provider, and every get() resolves it and passes the repository to newInstance(), which
 * calls the constructor. Injected and direct construction therefore follow the same path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopTurnoffMainMotorUseCase on each get().
 */
public final class StopTurnoffMainMotorUseCase_Factory implements Factory<StopTurnoffMainMotorUseCase> {
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private StopTurnoffMainMotorUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public StopTurnoffMainMotorUseCase get() {
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static StopTurnoffMainMotorUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new StopTurnoffMainMotorUseCase_Factory(f1Sv2RepositoryProvider);
  }

  /**
   * Callers that already own a v2 repository can skip both the provider and the factory.
   */
  public static StopTurnoffMainMotorUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new StopTurnoffMainMotorUseCase(f1Sv2Repository);
  }
}
