/*
 * Produces StopTempAndPressureUseCase objects on each get() by resolving a v1 and then a v2
 * repository from the providers given to create(). newInstance() does the construction and the
 * factory caches nothing, so every call returns a new use case around whatever repositories the
 * providers yield.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopTempAndPressureUseCase on each get().
 */
public final class StopTempAndPressureUseCase_Factory implements Factory<StopTempAndPressureUseCase> {
  private final Provider<F1Sv1Repository> f1Sv1RepositoryProvider;

  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  /**
   * Private, so factories come only from create(), which passes both providers unchanged.
   */
  private StopTempAndPressureUseCase_Factory(Provider<F1Sv1Repository> f1Sv1RepositoryProvider, Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv1RepositoryProvider = f1Sv1RepositoryProvider;
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public StopTempAndPressureUseCase get() {
    return newInstance(f1Sv1RepositoryProvider.get(), f1Sv2RepositoryProvider.get());
  }

  public static StopTempAndPressureUseCase_Factory create(Provider<F1Sv1Repository> f1Sv1RepositoryProvider, Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new StopTempAndPressureUseCase_Factory(f1Sv1RepositoryProvider, f1Sv2RepositoryProvider);
  }

  /**
   * Usable without a factory when both repositories are already resolved.
   */
  public static StopTempAndPressureUseCase newInstance(F1Sv1Repository f1Sv1Repository, F1Sv2Repository f1Sv2Repository) {
    return new StopTempAndPressureUseCase(f1Sv1Repository, f1Sv2Repository);
  }
}
