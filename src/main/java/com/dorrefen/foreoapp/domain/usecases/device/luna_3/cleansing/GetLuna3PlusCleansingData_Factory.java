/*
 * Dagger factory that makes GetLuna3PlusCleansingData instances from a Luna3PlusRepository
 * supplied by a Provider.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLuna3PlusCleansingData_Factory implements Factory<GetLuna3PlusCleansingData> {
  /**
   * Resolved lazily: constructing this factory does not touch the repository.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public GetLuna3PlusCleansingData_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public GetLuna3PlusCleansingData get() {
    // Delegates to newInstance so the constructor call lives in one place.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static GetLuna3PlusCleansingData_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new GetLuna3PlusCleansingData_Factory(luna3PlusRepositoryProvider);
  }

  public static GetLuna3PlusCleansingData newInstance(Luna3PlusRepository luna3PlusRepository) {
    // Takes an already-resolved repository and wraps it in a new use case.
    return new GetLuna3PlusCleansingData(luna3PlusRepository);
  }
}
