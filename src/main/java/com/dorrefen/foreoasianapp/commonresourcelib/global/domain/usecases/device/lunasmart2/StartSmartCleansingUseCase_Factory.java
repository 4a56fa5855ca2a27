/*
 * Supplies StartSmartCleansingUseCase to Dagger: create() records a LUNASmart2Repository provider,
 * get() resolves it each time, and newInstance() calls the constructor with the repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartSmartCleansingUseCase on each get().
 */
public final class StartSmartCleansingUseCase_Factory implements Factory<StartSmartCleansingUseCase> {
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  private StartSmartCleansingUseCase_Factory(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public StartSmartCleansingUseCase get() {
    // Since the provider is consulted on every call, repeated use cases share a repository only if
    // its binding is scoped.
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static StartSmartCleansingUseCase_Factory create(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new StartSmartCleansingUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  /**
   * Static, so callers with a repository in hand need no factory.
   */
  public static StartSmartCleansingUseCase newInstance(LUNASmart2Repository lunaSmart2Repository) {
    return new StartSmartCleansingUseCase(lunaSmart2Repository);
  }
}
