/*
 * Supplies StopSmart2CleansingUseCase objects through the Dagger Factory interface. get() resolves
 * the stored repository Provider and delegates to newInstance, so the provider is read at each
 * request rather than up front.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopSmart2CleansingUseCase_Factory implements Factory<StopSmart2CleansingUseCase> {
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  public StopSmart2CleansingUseCase_Factory(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public StopSmart2CleansingUseCase get() {
    // Nothing is cached here, so two get() calls give two distinct use case objects.
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static StopSmart2CleansingUseCase_Factory create(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new StopSmart2CleansingUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  public static StopSmart2CleansingUseCase newInstance(LUNASmart2Repository lunaSmart2Repository) {
    return new StopSmart2CleansingUseCase(lunaSmart2Repository);
  }
}
