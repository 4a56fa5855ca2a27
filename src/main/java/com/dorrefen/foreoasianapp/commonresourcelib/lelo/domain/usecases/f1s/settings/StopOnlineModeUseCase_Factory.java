/*
 * Creates StopOnlineModeUseCase objects from a v2 repository provider. Each get() resolves the
 * provider held since create() and constructs a fresh use case via newInstance(), so callers never
 * receive an instance cached by this factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopOnlineModeUseCase on each get().
 */
public final class StopOnlineModeUseCase_Factory implements Factory<StopOnlineModeUseCase> {
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private StopOnlineModeUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public StopOnlineModeUseCase get() {
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static StopOnlineModeUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    // Makes a new factory on each call; the provider is stored, not invoked.
    return new StopOnlineModeUseCase_Factory(f1Sv2RepositoryProvider);
  }

  public static StopOnlineModeUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new StopOnlineModeUseCase(f1Sv2Repository);
  }
}
