/*
 * Supplies GetLuna3MassagePhaseStateFlowUseCase objects to Dagger's object graph from two
 * repository providers. get() resolves both, the Luna3 repository first and the Plus one second.
 * It hands them to newInstance, which forwards them to the use case constructor in that order.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLuna3MassagePhaseStateFlowUseCase_Factory implements Factory<GetLuna3MassagePhaseStateFlowUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  /**
   * The two providers have different types, so the argument order is checked at compile time here,
   * in create() and in newInstance.
   */
  public GetLuna3MassagePhaseStateFlowUseCase_Factory(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public GetLuna3MassagePhaseStateFlowUseCase get() {
    return newInstance(luna3RepositoryProvider.get(), luna3PlusRepositoryProvider.get());
  }

  public static GetLuna3MassagePhaseStateFlowUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new GetLuna3MassagePhaseStateFlowUseCase_Factory(luna3RepositoryProvider, luna3PlusRepositoryProvider);
  }

  public static GetLuna3MassagePhaseStateFlowUseCase newInstance(
      Luna3Repository luna3Repository, Luna3PlusRepository luna3PlusRepository) {
    return new GetLuna3MassagePhaseStateFlowUseCase(luna3Repository, luna3PlusRepository);
  }
}
