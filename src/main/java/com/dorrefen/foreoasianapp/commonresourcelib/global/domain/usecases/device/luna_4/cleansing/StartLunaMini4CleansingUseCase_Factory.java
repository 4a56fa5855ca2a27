/*
 * Dagger's factory for StartLunaMini4CleansingUseCase: the Luna4Repository provider given to
 * create() is resolved on each get(), and the repository goes to newInstance(), which calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartLunaMini4CleansingUseCase on each get().
 */
public final class StartLunaMini4CleansingUseCase_Factory implements Factory<StartLunaMini4CleansingUseCase> {
  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private StartLunaMini4CleansingUseCase_Factory(Provider<Luna4Repository> luna4RepositoryProvider) {
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  @Override
  public StartLunaMini4CleansingUseCase get() {
    // Each call returns a separate use case; whether they share a repository depends on the
    // binding's scope.
    return newInstance(luna4RepositoryProvider.get());
  }

  public static StartLunaMini4CleansingUseCase_Factory create(Provider<Luna4Repository> luna4RepositoryProvider) {
    // Only entry point, since the constructor is private.
    return new StartLunaMini4CleansingUseCase_Factory(luna4RepositoryProvider);
  }

  public static StartLunaMini4CleansingUseCase newInstance(Luna4Repository luna4Repository) {
    return new StartLunaMini4CleansingUseCase(luna4Repository);
  }
}
