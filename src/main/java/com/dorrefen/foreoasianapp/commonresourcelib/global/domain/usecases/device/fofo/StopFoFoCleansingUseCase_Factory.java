/*
 * Supplies StopFoFoCleansingUseCase to Dagger: create captures a repository provider, get resolves
 * it, and newInstance passes the result to the use case constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopFoFoCleansingUseCase on each get().
 */
public final class StopFoFoCleansingUseCase_Factory implements Factory<StopFoFoCleansingUseCase> {
  /**
   * Set once by the constructor and read on every get; the factory holds no other state.
   */
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  private StopFoFoCleansingUseCase_Factory(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public StopFoFoCleansingUseCase get() {
    return newInstance(lunaFofoRepositoryProvider.get());
  }

  public static StopFoFoCleansingUseCase_Factory create(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    return new StopFoFoCleansingUseCase_Factory(lunaFofoRepositoryProvider);
  }

  /**
   * Static, so it can be called without a factory when the caller already has a repository.
   */
  public static StopFoFoCleansingUseCase newInstance(LUNAfofoRepository lunaFofoRepository) {
    return new StopFoFoCleansingUseCase(lunaFofoRepository);
  }
}
