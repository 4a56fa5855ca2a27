/*
 * Supplies StopTurnoffSmallMotorUseCase objects from one v2 repository provider. The factory keeps
 * the provider from create(). On each get() it resolves the provider and builds a new use case
 * through newInstance(). Nothing is cached, so sharing of the repository is the provider's
 * concern.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopTurnoffSmallMotorUseCase on each get().
 */
public final class StopTurnoffSmallMotorUseCase_Factory implements Factory<StopTurnoffSmallMotorUseCase> {
  /**
   * A final field set by the private constructor, so the factory never switches providers.
   */
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private StopTurnoffSmallMotorUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public StopTurnoffSmallMotorUseCase get() {
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static StopTurnoffSmallMotorUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new StopTurnoffSmallMotorUseCase_Factory(f1Sv2RepositoryProvider);
  }

  public static StopTurnoffSmallMotorUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new StopTurnoffSmallMotorUseCase(f1Sv2Repository);
  }
}
