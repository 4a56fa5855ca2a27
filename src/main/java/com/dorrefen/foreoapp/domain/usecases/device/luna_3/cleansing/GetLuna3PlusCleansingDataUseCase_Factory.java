/*
 * Dagger factory for GetLuna3PlusCleansingDataUseCase, wiring in one Luna3PlusRepository from a
 * Provider.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLuna3PlusCleansingDataUseCase_Factory implements Factory<GetLuna3PlusCleansingDataUseCase> {
  /**
   * Unlike the Luna3 cleansing data factory, no mini repository is involved here; the Plus use
   * case takes this single dependency.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public GetLuna3PlusCleansingDataUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public GetLuna3PlusCleansingDataUseCase get() {
    // A new use case per call, built around the repository the provider returns right then.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static GetLuna3PlusCleansingDataUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new GetLuna3PlusCleansingDataUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static GetLuna3PlusCleansingDataUseCase newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    // Direct construction without Dagger.
    return new GetLuna3PlusCleansingDataUseCase(luna3PlusRepository);
  }
}
