/*
 * Factory through which Dagger builds StopLuna3MassageUseCase; create() stores a Luna3Repository
 * provider and get() resolves it into the single constructor argument via newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopLuna3MassageUseCase on each get().
 */
public final class StopLuna3MassageUseCase_Factory implements Factory<StopLuna3MassageUseCase> {
  /**
   * Not resolved until get(), which defers building the repository.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private StopLuna3MassageUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StopLuna3MassageUseCase get() {
    // No instance is cached: every call constructs a new use case from whatever repository the
    // provider returns.
    return newInstance(luna3RepositoryProvider.get());
  }

  public static StopLuna3MassageUseCase_Factory create(Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StopLuna3MassageUseCase_Factory(luna3RepositoryProvider);
  }

  public static StopLuna3MassageUseCase newInstance(Luna3Repository luna3Repository) {
    return new StopLuna3MassageUseCase(luna3Repository);
  }
}
