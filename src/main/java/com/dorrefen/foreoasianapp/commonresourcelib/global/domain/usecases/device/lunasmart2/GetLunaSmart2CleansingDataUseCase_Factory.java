/*
 * Provides GetLunaSmart2CleansingDataUseCase to Dagger: create() wraps a LUNASmart2Repository
 * provider, and get() resolves it and hands the repository to newInstance(), which calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetLunaSmart2CleansingDataUseCase on each get().
 */
public final class GetLunaSmart2CleansingDataUseCase_Factory implements Factory<GetLunaSmart2CleansingDataUseCase> {
  /**
   * Resolved lazily in get(), never in the constructor.
   */
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  private GetLunaSmart2CleansingDataUseCase_Factory(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public GetLunaSmart2CleansingDataUseCase get() {
    // A new use case is built on each call; repository sharing follows the binding's scope.
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static GetLunaSmart2CleansingDataUseCase_Factory create(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new GetLunaSmart2CleansingDataUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, bypassing the provider.
   */
  public static GetLunaSmart2CleansingDataUseCase newInstance(LUNASmart2Repository lunaSmart2Repository) {
    return new GetLunaSmart2CleansingDataUseCase(lunaSmart2Repository);
  }
}
