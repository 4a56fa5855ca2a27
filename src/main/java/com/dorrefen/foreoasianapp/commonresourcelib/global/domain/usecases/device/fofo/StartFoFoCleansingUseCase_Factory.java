/*
 * Wires StartFoFoCleansingUseCase for Dagger: create wraps a repository provider, and get resolves
 * it and hands the repository to newInstance, which calls the use case constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartFoFoCleansingUseCase on each get().
 */
public final class StartFoFoCleansingUseCase_Factory implements Factory<StartFoFoCleansingUseCase> {
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  private StartFoFoCleansingUseCase_Factory(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public StartFoFoCleansingUseCase get() {
    // The provider is read on each call rather than cached here, so whether use cases share one
    // repository depends on how that provider is bound.
    return newInstance(lunaFofoRepositoryProvider.get());
  }

  public static StartFoFoCleansingUseCase_Factory create(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    return new StartFoFoCleansingUseCase_Factory(lunaFofoRepositoryProvider);
  }

  public static StartFoFoCleansingUseCase newInstance(LUNAfofoRepository lunaFofoRepository) {
    return new StartFoFoCleansingUseCase(lunaFofoRepository);
  }
}
