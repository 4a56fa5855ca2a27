/*
 * Dagger factory that builds SaveLuna3CleansingDataUseCase from a Luna3Repository and a
 * Luna3MiniRepository supplied by two Providers and resolved per request.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLuna3CleansingDataUseCase_Factory implements Factory<SaveLuna3CleansingDataUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  /**
   * Paired with the Luna3Repository provider above; the factory holds nothing else.
   */
  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public SaveLuna3CleansingDataUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public SaveLuna3CleansingDataUseCase get() {
    // Both providers are queried on each call, Luna3Repository first, and a fresh save use case is
    // returned.
    return newInstance(luna3RepositoryProvider.get(), luna3MiniRepositoryProvider.get());
  }

  public static SaveLuna3CleansingDataUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    // Static shortcut for the constructor with the same two providers in the same order.
    return new SaveLuna3CleansingDataUseCase_Factory(luna3RepositoryProvider, luna3MiniRepositoryProvider);
  }

  public static SaveLuna3CleansingDataUseCase newInstance(Luna3Repository luna3Repository,
      Luna3MiniRepository luna3MiniRepository) {
    // Builds the use case from two already-resolved repositories.
    return new SaveLuna3CleansingDataUseCase(luna3Repository, luna3MiniRepository);
  }
}
