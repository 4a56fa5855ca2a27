/*
 * Dagger factory for ResetDefaultBleStateLuna3PlusUseCase, handing it a Luna3PlusRepository
 * obtained from a Provider whenever an instance is requested.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetDefaultBleStateLuna3PlusUseCase_Factory implements Factory<ResetDefaultBleStateLuna3PlusUseCase> {
  /**
   * Only the Plus repository is needed, whereas the Luna3 reset factory takes a Luna3Repository
   * and a Luna3MiniRepository.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public ResetDefaultBleStateLuna3PlusUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public ResetDefaultBleStateLuna3PlusUseCase get() {
    // No caching: each call constructs a separate reset use case.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static ResetDefaultBleStateLuna3PlusUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new ResetDefaultBleStateLuna3PlusUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static ResetDefaultBleStateLuna3PlusUseCase newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    // Constructor call shared by get() and direct callers.
    return new ResetDefaultBleStateLuna3PlusUseCase(luna3PlusRepository);
  }
}
