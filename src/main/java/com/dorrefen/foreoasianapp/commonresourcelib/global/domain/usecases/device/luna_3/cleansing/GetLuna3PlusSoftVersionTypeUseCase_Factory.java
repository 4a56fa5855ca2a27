/*
 * Supplies GetLuna3PlusSoftVersionTypeUseCase to Dagger. The Luna3PlusRepository provider given to
 * create is resolved in get and passed to newInstance, which runs the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetLuna3PlusSoftVersionTypeUseCase on each get().
 */
public final class GetLuna3PlusSoftVersionTypeUseCase_Factory implements Factory<GetLuna3PlusSoftVersionTypeUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  /**
   * Private, leaving create as the way outside this class to obtain a factory.
   */
  private GetLuna3PlusSoftVersionTypeUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public GetLuna3PlusSoftVersionTypeUseCase get() {
    // The provider is asked on every call, so the factory never holds a repository itself.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static GetLuna3PlusSoftVersionTypeUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new GetLuna3PlusSoftVersionTypeUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static GetLuna3PlusSoftVersionTypeUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    // Callable directly with a repository already at hand.
    return new GetLuna3PlusSoftVersionTypeUseCase(luna3PlusRepository);
  }
}
