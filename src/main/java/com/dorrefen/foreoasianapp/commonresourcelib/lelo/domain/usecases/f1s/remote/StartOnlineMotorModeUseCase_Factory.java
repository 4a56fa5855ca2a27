/*
 * Produces StartOnlineMotorModeUseCase objects from a v2 repository provider only. The provider
 * captured by create() is resolved afresh on each get(), and newInstance() wraps the result in a
 * new use case, so this factory shares no instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartOnlineMotorModeUseCase on each get().
 */
public final class StartOnlineMotorModeUseCase_Factory implements Factory<StartOnlineMotorModeUseCase> {
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private StartOnlineMotorModeUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public StartOnlineMotorModeUseCase get() {
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static StartOnlineMotorModeUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new StartOnlineMotorModeUseCase_Factory(f1Sv2RepositoryProvider);
  }

  /**
   * Lets code with a v2 repository in hand build the use case without a provider.
   */
  public static StartOnlineMotorModeUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new StartOnlineMotorModeUseCase(f1Sv2Repository);
  }
}
