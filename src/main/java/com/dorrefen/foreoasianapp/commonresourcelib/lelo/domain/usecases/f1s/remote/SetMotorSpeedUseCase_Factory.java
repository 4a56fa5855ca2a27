/*
 * Supplies SetMotorSpeedUseCase instances built on the v1 repository alone; no v2 provider is
 * involved. create() stores the provider, and each get() resolves it once and constructs a new use
 * case through newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SetMotorSpeedUseCase on each get().
 */
public final class SetMotorSpeedUseCase_Factory implements Factory<SetMotorSpeedUseCase> {
  /**
   * The single dependency; if its get() fails, this factory's get() fails with no use case built.
   */
  private final Provider<F1Sv1Repository> f1Sv1RepositoryProvider;

  private SetMotorSpeedUseCase_Factory(Provider<F1Sv1Repository> f1Sv1RepositoryProvider) {
    this.f1Sv1RepositoryProvider = f1Sv1RepositoryProvider;
  }

  @Override
  public SetMotorSpeedUseCase get() {
    return newInstance(f1Sv1RepositoryProvider.get());
  }

  public static SetMotorSpeedUseCase_Factory create(Provider<F1Sv1Repository> f1Sv1RepositoryProvider) {
    return new SetMotorSpeedUseCase_Factory(f1Sv1RepositoryProvider);
  }

  public static SetMotorSpeedUseCase newInstance(F1Sv1Repository f1Sv1Repository) {
    return new SetMotorSpeedUseCase(f1Sv1Repository);
  }
}
