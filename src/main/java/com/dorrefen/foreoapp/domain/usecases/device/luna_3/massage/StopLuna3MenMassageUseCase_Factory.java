/*
 * Supplies StopLuna3MenMassageUseCase objects to Dagger's object graph by holding one Luna3
 * repository Provider. get() resolves it on each call before handing the repository to
 * newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopLuna3MenMassageUseCase_Factory implements Factory<StopLuna3MenMassageUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  public StopLuna3MenMassageUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StopLuna3MenMassageUseCase get() {
    // Builds a new use case on each call. If the provider throws, the exception is left to the
    // caller.
    return newInstance(luna3RepositoryProvider.get());
  }

  public static StopLuna3MenMassageUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StopLuna3MenMassageUseCase_Factory(luna3RepositoryProvider);
  }

  public static StopLuna3MenMassageUseCase newInstance(Luna3Repository luna3Repository) {
    return new StopLuna3MenMassageUseCase(luna3Repository);
  }
}
