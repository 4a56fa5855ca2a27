/*
 * Feeds StopSkinAnalysisLunaFofoUseCase to Dagger in two steps: create stores a LUNAfofoRepository
 * provider, then each get pulls a repository from it and passes it to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopSkinAnalysisLunaFofoUseCase on each get().
 */
public final class StopSkinAnalysisLunaFofoUseCase_Factory implements Factory<StopSkinAnalysisLunaFofoUseCase> {
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  private StopSkinAnalysisLunaFofoUseCase_Factory(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public StopSkinAnalysisLunaFofoUseCase get() {
    // Routing through newInstance keeps one construction path shared by Dagger and by direct
    // callers.
    return newInstance(lunaFofoRepositoryProvider.get());
  }

  public static StopSkinAnalysisLunaFofoUseCase_Factory create(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    // The provider is not invoked here, so creating the factory triggers no repository lookup.
    return new StopSkinAnalysisLunaFofoUseCase_Factory(lunaFofoRepositoryProvider);
  }

  public static StopSkinAnalysisLunaFofoUseCase newInstance(LUNAfofoRepository lunaFofoRepository) {
    return new StopSkinAnalysisLunaFofoUseCase(lunaFofoRepository);
  }
}
