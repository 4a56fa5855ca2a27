/*
 * Dagger factory for ResetDefaultBleStateLuna3UseCase, combining a Luna3Repository and a
 * Luna3MiniRepository, each resolved from its own Provider when get() is called.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetDefaultBleStateLuna3UseCase_Factory implements Factory<ResetDefaultBleStateLuna3UseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  /**
   * Kept beside the Luna3Repository provider; both are final and assigned once.
   */
  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public ResetDefaultBleStateLuna3UseCase_Factory(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public ResetDefaultBleStateLuna3UseCase get() {
    // Arguments are evaluated left to right, so the Luna3Repository is obtained first; if that
    // provider throws, the mini provider is never queried.
    return newInstance(luna3RepositoryProvider.get(), luna3MiniRepositoryProvider.get());
  }

  public static ResetDefaultBleStateLuna3UseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    return new ResetDefaultBleStateLuna3UseCase_Factory(luna3RepositoryProvider, luna3MiniRepositoryProvider);
  }

  public static ResetDefaultBleStateLuna3UseCase newInstance(Luna3Repository luna3Repository,
      Luna3MiniRepository luna3MiniRepository) {
    // Parameter order mirrors the use case constructor: Luna3Repository, then Luna3MiniRepository.
    return new ResetDefaultBleStateLuna3UseCase(luna3Repository, luna3MiniRepository);
  }
}
