/*
 * Produces ResetDefaultBleStateLuna3PlusUseCase for Dagger. It keeps a Luna3PlusRepository
 * provider from create and resolves it in each get before newInstance builds the use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ResetDefaultBleStateLuna3PlusUseCase on each get().
 */
public final class ResetDefaultBleStateLuna3PlusUseCase_Factory implements Factory<ResetDefaultBleStateLuna3PlusUseCase> {
  /**
   * Only state of the factory; final, so it is fixed once create has run.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private ResetDefaultBleStateLuna3PlusUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public ResetDefaultBleStateLuna3PlusUseCase get() {
    // Whether successive use cases share a repository depends on the provider's binding, since it
    // is queried every time.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static ResetDefaultBleStateLuna3PlusUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new ResetDefaultBleStateLuna3PlusUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static ResetDefaultBleStateLuna3PlusUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    return new ResetDefaultBleStateLuna3PlusUseCase(luna3PlusRepository);
  }
}
