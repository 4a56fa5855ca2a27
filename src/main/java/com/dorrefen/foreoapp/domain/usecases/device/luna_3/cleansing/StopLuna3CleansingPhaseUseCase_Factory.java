/*
 * Supplies StopLuna3CleansingPhaseUseCase objects to Dagger's object graph. Unlike the
 * single-repository factories beside it, this use case takes four repositories, so the factory
 * keeps one Provider per repository. get() resolves all four and passes them by position to
 * newInstance, which calls the use case constructor in the same order. create() is a static
 * alternative to the public constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopLuna3CleansingPhaseUseCase_Factory implements Factory<StopLuna3CleansingPhaseUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  /**
   * Provider order here, in create() and in newInstance must match the use case constructor's
   * parameter order. The four types all differ, so a mismatch fails to compile rather than
   * swapping repositories.
   */
  public StopLuna3CleansingPhaseUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public StopLuna3CleansingPhaseUseCase get() {
    // All four providers are resolved on every call, in declaration order. If any of them throws,
    // no use case is built.
    return newInstance(luna3RepositoryProvider.get(), luna3MiniRepositoryProvider.get(), luna3PlusRepositoryProvider.get(), lunaFofoRepositoryProvider.get());
  }

  public static StopLuna3CleansingPhaseUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    return new StopLuna3CleansingPhaseUseCase_Factory(luna3RepositoryProvider, luna3MiniRepositoryProvider, luna3PlusRepositoryProvider, lunaFofoRepositoryProvider);
  }

  public static StopLuna3CleansingPhaseUseCase newInstance(Luna3Repository luna3Repository,
      Luna3MiniRepository luna3MiniRepository, Luna3PlusRepository luna3PlusRepository,
      LUNAfofoRepository lunaFofoRepository) {
    return new StopLuna3CleansingPhaseUseCase(luna3Repository, luna3MiniRepository, luna3PlusRepository, lunaFofoRepository);
  }
}
