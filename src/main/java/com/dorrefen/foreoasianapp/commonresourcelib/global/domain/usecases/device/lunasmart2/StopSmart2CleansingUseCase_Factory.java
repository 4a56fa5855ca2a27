/*
 * Lets Dagger construct StopSmart2CleansingUseCase: the factory from create() holds a
 * LUNASmart2Repository provider, and each get() resolves it and passes the repository to
 * newInstance(), which invokes the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopSmart2CleansingUseCase on each get().
 */
public final class StopSmart2CleansingUseCase_Factory implements Factory<StopSmart2CleansingUseCase> {
  /**
   * Left unresolved until get() is called.
   */
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  private StopSmart2CleansingUseCase_Factory(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public StopSmart2CleansingUseCase get() {
    // Each call builds a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static StopSmart2CleansingUseCase_Factory create(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new StopSmart2CleansingUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  public static StopSmart2CleansingUseCase newInstance(LUNASmart2Repository lunaSmart2Repository) {
    return new StopSmart2CleansingUseCase(lunaSmart2Repository);
  }
}
