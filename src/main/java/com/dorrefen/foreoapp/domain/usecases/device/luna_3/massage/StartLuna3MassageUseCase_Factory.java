/*
 * Supplies StartLuna3MassageUseCase objects to Dagger's object graph. get() resolves the stored
 * Luna3 repository Provider and passes the result to newInstance, which calls the use case
 * constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLuna3MassageUseCase_Factory implements Factory<StartLuna3MassageUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  /**
   * Stores the provider without calling it, so building the factory never creates the repository.
   */
  public StartLuna3MassageUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StartLuna3MassageUseCase get() {
    return newInstance(luna3RepositoryProvider.get());
  }

  public static StartLuna3MassageUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StartLuna3MassageUseCase_Factory(luna3RepositoryProvider);
  }

  public static StartLuna3MassageUseCase newInstance(Luna3Repository luna3Repository) {
    return new StartLuna3MassageUseCase(luna3Repository);
  }
}
