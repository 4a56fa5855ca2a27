/*
 * Supplies SaveLunaSmart2CleansingDataUseCase objects through the Dagger Factory interface. It
 * holds one repository Provider, which get() resolves before calling the use case constructor
 * through newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLunaSmart2CleansingDataUseCase_Factory implements Factory<SaveLunaSmart2CleansingDataUseCase> {
  /**
   * Set once in the constructor and never replaced, so every use case from this factory draws its
   * repository from the same provider.
   */
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  public SaveLunaSmart2CleansingDataUseCase_Factory(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public SaveLunaSmart2CleansingDataUseCase get() {
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static SaveLunaSmart2CleansingDataUseCase_Factory create(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new SaveLunaSmart2CleansingDataUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  public static SaveLunaSmart2CleansingDataUseCase newInstance(
      LUNASmart2Repository lunaSmart2Repository) {
    return new SaveLunaSmart2CleansingDataUseCase(lunaSmart2Repository);
  }
}
