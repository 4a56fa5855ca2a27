/*
 * Supplies StartSmartCleansingUseCase objects. create() or the constructor stores a repository
 * Provider, and each get() resolves it and passes the result to newInstance, which calls the use
 * case constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSmartCleansingUseCase_Factory implements Factory<StartSmartCleansingUseCase> {
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  public StartSmartCleansingUseCase_Factory(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public StartSmartCleansingUseCase get() {
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  /**
   * Only builds the factory. No repository is requested until get() is called.
   */
  public static StartSmartCleansingUseCase_Factory create(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new StartSmartCleansingUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  public static StartSmartCleansingUseCase newInstance(LUNASmart2Repository lunaSmart2Repository) {
    return new StartSmartCleansingUseCase(lunaSmart2Repository);
  }
}
