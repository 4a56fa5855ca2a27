/*
 * Dagger obtains SaveLunaSmart2CleansingDataUseCase through this factory; the LUNASmart2Repository
 * provider kept by create() is resolved in get(), and newInstance() turns the repository into a
 * use case by calling its constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SaveLunaSmart2CleansingDataUseCase on each get().
 */
public final class SaveLunaSmart2CleansingDataUseCase_Factory implements Factory<SaveLunaSmart2CleansingDataUseCase> {
  /**
   * Stored as a provider so the repository is only looked up when a use case is requested.
   */
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  private SaveLunaSmart2CleansingDataUseCase_Factory(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public SaveLunaSmart2CleansingDataUseCase get() {
    // No use case is cached; each call constructs a new one.
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static SaveLunaSmart2CleansingDataUseCase_Factory create(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new SaveLunaSmart2CleansingDataUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  public static SaveLunaSmart2CleansingDataUseCase newInstance(LUNASmart2Repository lunaSmart2Repository) {
    return new SaveLunaSmart2CleansingDataUseCase(lunaSmart2Repository);
  }
}
