/*
 * Builds SaveOfflineModeUseCase instances that depend only on the v2 repository. Each get() asks
 * the provider stored by create() for a repository and constructs a fresh use case through
 * newInstance(). This factory stores no use case between calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SaveOfflineModeUseCase on each get().
 */
public final class SaveOfflineModeUseCase_Factory implements Factory<SaveOfflineModeUseCase> {
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private SaveOfflineModeUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public SaveOfflineModeUseCase get() {
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static SaveOfflineModeUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new SaveOfflineModeUseCase_Factory(f1Sv2RepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a v2 repository.
   */
  public static SaveOfflineModeUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new SaveOfflineModeUseCase(f1Sv2Repository);
  }
}
