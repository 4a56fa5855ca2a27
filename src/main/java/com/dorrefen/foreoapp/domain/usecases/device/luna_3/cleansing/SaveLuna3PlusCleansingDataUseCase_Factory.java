/*
 * Dagger factory for SaveLuna3PlusCleansingDataUseCase, which depends solely on a
 * Luna3PlusRepository fetched through a Provider.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLuna3PlusCleansingDataUseCase_Factory implements Factory<SaveLuna3PlusCleansingDataUseCase> {
  /**
   * Single dependency, in contrast to the Luna3 save factory that needs two repositories.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public SaveLuna3PlusCleansingDataUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public SaveLuna3PlusCleansingDataUseCase get() {
    // Resolves the repository at call time and returns a new use case each call.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static SaveLuna3PlusCleansingDataUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new SaveLuna3PlusCleansingDataUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static SaveLuna3PlusCleansingDataUseCase newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    // Direct constructor path, no Provider involved.
    return new SaveLuna3PlusCleansingDataUseCase(luna3PlusRepository);
  }
}
