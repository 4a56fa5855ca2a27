/*
 * Creates GetSlotsAndPatternsUseCase objects for Dagger from a single v2 repository provider.
 * create() captures the provider, get() resolves it anew each time, and newInstance() builds the
 * use case. This keeps construction in one place for injected and direct callers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetSlotsAndPatternsUseCase on each get().
 */
public final class GetSlotsAndPatternsUseCase_Factory implements Factory<GetSlotsAndPatternsUseCase> {
  /**
   * Resolved lazily on each get(), not when the factory is made.
   */
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private GetSlotsAndPatternsUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public GetSlotsAndPatternsUseCase get() {
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static GetSlotsAndPatternsUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new GetSlotsAndPatternsUseCase_Factory(f1Sv2RepositoryProvider);
  }

  public static GetSlotsAndPatternsUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new GetSlotsAndPatternsUseCase(f1Sv2Repository);
  }
}
