/*
 * Dagger factory for GetLuna3CleansingDataUseCase, which needs both a Luna3Repository and a
 * Luna3MiniRepository; each comes from its own Provider and is resolved when get() runs.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLuna3CleansingDataUseCase_Factory implements Factory<GetLuna3CleansingDataUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  /**
   * Second dependency, kept separate from the first so each can be bound and resolved
   * independently.
   */
  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public GetLuna3CleansingDataUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public GetLuna3CleansingDataUseCase get() {
    // Java evaluates arguments left to right, so the Luna3Repository provider is queried before
    // the Luna3MiniRepository one.
    return newInstance(luna3RepositoryProvider.get(), luna3MiniRepositoryProvider.get());
  }

  public static GetLuna3CleansingDataUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    return new GetLuna3CleansingDataUseCase_Factory(luna3RepositoryProvider, luna3MiniRepositoryProvider);
  }

  public static GetLuna3CleansingDataUseCase newInstance(Luna3Repository luna3Repository,
      Luna3MiniRepository luna3MiniRepository) {
    // Argument order matches the use case constructor: main repository first, mini second.
    return new GetLuna3CleansingDataUseCase(luna3Repository, luna3MiniRepository);
  }
}
