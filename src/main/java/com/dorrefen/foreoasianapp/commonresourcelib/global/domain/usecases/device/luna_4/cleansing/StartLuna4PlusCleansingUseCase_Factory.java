/*
 * Lets Dagger build StartLuna4PlusCleansingUseCase from a Luna4Repository: create() keeps the
 * provider, get() resolves it at call time, and newInstance() performs the constructor call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartLuna4PlusCleansingUseCase on each get().
 */
public final class StartLuna4PlusCleansingUseCase_Factory implements Factory<StartLuna4PlusCleansingUseCase> {
  /**
   * Kept unresolved so no repository is built until a use case is requested.
   */
  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private StartLuna4PlusCleansingUseCase_Factory(Provider<Luna4Repository> luna4RepositoryProvider) {
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  @Override
  public StartLuna4PlusCleansingUseCase get() {
    return newInstance(luna4RepositoryProvider.get());
  }

  public static StartLuna4PlusCleansingUseCase_Factory create(Provider<Luna4Repository> luna4RepositoryProvider) {
    return new StartLuna4PlusCleansingUseCase_Factory(luna4RepositoryProvider);
  }

  /**
   * Static and provider-free, for callers that already have a Luna4Repository.
   */
  public static StartLuna4PlusCleansingUseCase newInstance(Luna4Repository luna4Repository) {
    return new StartLuna4PlusCleansingUseCase(luna4Repository);
  }
}
