/*
 * Supplies SaveLunaFofoCleansingDataUseCase instances. get() resolves the held LUNAfofoRepository
 * provider, and newInstance passes the result to the use case constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SaveLunaFofoCleansingDataUseCase on each get().
 */
public final class SaveLunaFofoCleansingDataUseCase_Factory implements Factory<SaveLunaFofoCleansingDataUseCase> {
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  /**
   * Stores the provider as given, without a null check. A null provider fails only when get()
   * calls it.
   */
  private SaveLunaFofoCleansingDataUseCase_Factory(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public SaveLunaFofoCleansingDataUseCase get() {
    return newInstance(lunaFofoRepositoryProvider.get());
  }

  /**
   * This is the only entry point, because the constructor is private; it does nothing beyond the
   * constructor call.
   */
  public static SaveLunaFofoCleansingDataUseCase_Factory create(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    return new SaveLunaFofoCleansingDataUseCase_Factory(lunaFofoRepositoryProvider);
  }

  public static SaveLunaFofoCleansingDataUseCase newInstance(LUNAfofoRepository lunaFofoRepository) {
    return new SaveLunaFofoCleansingDataUseCase(lunaFofoRepository);
  }
}
