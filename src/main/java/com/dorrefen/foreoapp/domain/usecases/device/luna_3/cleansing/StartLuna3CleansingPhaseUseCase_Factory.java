/*
 * Dagger factory for StartLuna3CleansingPhaseUseCase, the only use case here taking four
 * repositories: Luna3Repository, Luna3MiniRepository, Luna3PlusRepository and LUNAfofoRepository.
 * Each is held as a Provider and resolved only when get() runs, then passed to newInstance, which
 * calls the constructor in that fixed order.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLuna3CleansingPhaseUseCase_Factory implements Factory<StartLuna3CleansingPhaseUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  /**
   * Fourth and last dependency; every constructor, create and newInstance signature lists it after
   * the Plus repository.
   */
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  public StartLuna3CleansingPhaseUseCase_Factory(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public StartLuna3CleansingPhaseUseCase get() {
    // Arguments evaluate left to right, so providers are queried in field order; an exception from
    // one stops the later ones from being queried.
    return newInstance(luna3RepositoryProvider.get(), luna3MiniRepositoryProvider.get(), luna3PlusRepositoryProvider.get(), lunaFofoRepositoryProvider.get());
  }

  public static StartLuna3CleansingPhaseUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    // The four Provider types all differ, so a misordered argument list fails to compile rather
    // than mixing up repositories.
    return new StartLuna3CleansingPhaseUseCase_Factory(luna3RepositoryProvider, luna3MiniRepositoryProvider, luna3PlusRepositoryProvider, lunaFofoRepositoryProvider);
  }

  public static StartLuna3CleansingPhaseUseCase newInstance(Luna3Repository luna3Repository,
      Luna3MiniRepository luna3MiniRepository, Luna3PlusRepository luna3PlusRepository,
      LUNAfofoRepository lunaFofoRepository) {
    // Builds a new use case from four already-resolved repositories.
    return new StartLuna3CleansingPhaseUseCase(luna3Repository, luna3MiniRepository, luna3PlusRepository, lunaFofoRepository);
  }
}
