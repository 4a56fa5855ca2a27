/*
 * Dagger factory for StartLuna3CleansingUseCase, giving it a Luna3Repository and a
 * Luna3MiniRepository taken from two Providers at request time.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLuna3CleansingUseCase_Factory implements Factory<StartLuna3CleansingUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  /**
   * Unlike the cleansing-phase factory, this one has no Plus or LUNAfofo repository dependency.
   */
  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public StartLuna3CleansingUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public StartLuna3CleansingUseCase get() {
    // Queries the Luna3Repository provider first, then the mini one, and wraps both in a new use
    // case per call.
    return newInstance(luna3RepositoryProvider.get(), luna3MiniRepositoryProvider.get());
  }

  public static StartLuna3CleansingUseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    // Static form of the constructor, taking the providers in the same order.
    return new StartLuna3CleansingUseCase_Factory(luna3RepositoryProvider, luna3MiniRepositoryProvider);
  }

  public static StartLuna3CleansingUseCase newInstance(Luna3Repository luna3Repository,
      Luna3MiniRepository luna3MiniRepository) {
    // Same constructor call that get() reaches through newInstance.
    return new StartLuna3CleansingUseCase(luna3Repository, luna3MiniRepository);
  }
}
