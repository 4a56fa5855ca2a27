/*
 * Builds StartSkinAnalysisLunaFofoUseCase instances for Dagger. It holds a LUNAfofoRepository
 * provider from create and resolves it inside get before calling newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartSkinAnalysisLunaFofoUseCase on each get().
 */
public final class StartSkinAnalysisLunaFofoUseCase_Factory implements Factory<StartSkinAnalysisLunaFofoUseCase> {
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  /**
   * Private, so code outside this class obtains a factory only through create.
   */
  private StartSkinAnalysisLunaFofoUseCase_Factory(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public StartSkinAnalysisLunaFofoUseCase get() {
    // Resolution happens per call; the factory itself keeps no repository, only the provider.
    return newInstance(lunaFofoRepositoryProvider.get());
  }

  public static StartSkinAnalysisLunaFofoUseCase_Factory create(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    return new StartSkinAnalysisLunaFofoUseCase_Factory(lunaFofoRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already in hand, bypassing the provider.
   */
  public static StartSkinAnalysisLunaFofoUseCase newInstance(LUNAfofoRepository lunaFofoRepository) {
    return new StartSkinAnalysisLunaFofoUseCase(lunaFofoRepository);
  }
}
