/*
 * Connects StopLuna3MenMassageUseCase to Dagger: create() records a Luna3Repository provider, and
 * each get() resolves it and passes the repository to newInstance(), which calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopLuna3MenMassageUseCase on each get().
 */
public final class StopLuna3MenMassageUseCase_Factory implements Factory<StopLuna3MenMassageUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private StopLuna3MenMassageUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StopLuna3MenMassageUseCase get() {
    // Because resolution happens per call, the binding's scope decides whether repeated use cases
    // share a repository.
    return newInstance(luna3RepositoryProvider.get());
  }

  public static StopLuna3MenMassageUseCase_Factory create(Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StopLuna3MenMassageUseCase_Factory(luna3RepositoryProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static StopLuna3MenMassageUseCase newInstance(Luna3Repository luna3Repository) {
    return new StopLuna3MenMassageUseCase(luna3Repository);
  }
}
