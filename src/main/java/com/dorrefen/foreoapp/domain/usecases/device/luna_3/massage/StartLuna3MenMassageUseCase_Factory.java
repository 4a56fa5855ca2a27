/*
 * Supplies StartLuna3MenMassageUseCase objects to Dagger's object graph, wired like the other
 * single-repository factories. It holds one Luna3 repository Provider, which get() resolves and
 * hands to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLuna3MenMassageUseCase_Factory implements Factory<StartLuna3MenMassageUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  public StartLuna3MenMassageUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public StartLuna3MenMassageUseCase get() {
    return newInstance(luna3RepositoryProvider.get());
  }

  public static StartLuna3MenMassageUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new StartLuna3MenMassageUseCase_Factory(luna3RepositoryProvider);
  }

  /**
   * Static, so the use case can be built directly from an existing repository without going
   * through the provider.
   */
  public static StartLuna3MenMassageUseCase newInstance(Luna3Repository luna3Repository) {
    return new StartLuna3MenMassageUseCase(luna3Repository);
  }
}
