/*
 * Routes construction of StopLuna4MassageUseCase for Dagger: the factory from create() keeps a
 * Luna4Repository provider, and get() resolves it and hands the repository to newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopLuna4MassageUseCase on each get().
 */
public final class StopLuna4MassageUseCase_Factory implements Factory<StopLuna4MassageUseCase> {
  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private StopLuna4MassageUseCase_Factory(Provider<Luna4Repository> luna4RepositoryProvider) {
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  @Override
  public StopLuna4MassageUseCase get() {
    // The repository is requested on each call, so whether it is shared depends on how the binding
    // is scoped.
    return newInstance(luna4RepositoryProvider.get());
  }

  public static StopLuna4MassageUseCase_Factory create(Provider<Luna4Repository> luna4RepositoryProvider) {
    // The constructor stays private; this is the only way to obtain the factory.
    return new StopLuna4MassageUseCase_Factory(luna4RepositoryProvider);
  }

  public static StopLuna4MassageUseCase newInstance(Luna4Repository luna4Repository) {
    return new StopLuna4MassageUseCase(luna4Repository);
  }
}
