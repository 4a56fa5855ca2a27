/*
 * Supplies StopLuna3MassageUseCase objects to Dagger's object graph. get() resolves the stored
 * Luna3 repository Provider and passes the repository to newInstance to build a new use case.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopLuna3MassageUseCase_Factory implements Factory<StopLuna3MassageUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  public StopLuna3MassageUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StopLuna3MassageUseCase get() {
    return newInstance(luna3RepositoryProvider.get());
  }

  /**
   * Same as the public constructor: it only stores the provider, which is not resolved until
   * get().
   */
  public static StopLuna3MassageUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StopLuna3MassageUseCase_Factory(luna3RepositoryProvider);
  }

  public static StopLuna3MassageUseCase newInstance(Luna3Repository luna3Repository) {
    return new StopLuna3MassageUseCase(luna3Repository);
  }
}
