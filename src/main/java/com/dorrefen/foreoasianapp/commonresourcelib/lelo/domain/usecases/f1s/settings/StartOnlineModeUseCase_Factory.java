/*
 * Supplies StartOnlineModeUseCase instances built on the v2 repository. The provider passed to
 * create() is kept unread until get(). get() resolves it and builds a new use case through
 * newInstance() on every call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartOnlineModeUseCase on each get().
 */
public final class StartOnlineModeUseCase_Factory implements Factory<StartOnlineModeUseCase> {
  /**
   * The sole dependency, set once in the private constructor and never reassigned.
   */
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private StartOnlineModeUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public StartOnlineModeUseCase get() {
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static StartOnlineModeUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new StartOnlineModeUseCase_Factory(f1Sv2RepositoryProvider);
  }

  public static StartOnlineModeUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new StartOnlineModeUseCase(f1Sv2Repository);
  }
}
