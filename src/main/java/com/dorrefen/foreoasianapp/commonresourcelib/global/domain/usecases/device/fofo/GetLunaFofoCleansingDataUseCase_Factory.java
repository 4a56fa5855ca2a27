/*
 * Supplies GetLunaFofoCleansingDataUseCase instances. create stores a LUNAfofoRepository provider,
 * get() resolves it each time, and newInstance runs the constructor with it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetLunaFofoCleansingDataUseCase on each get().
 */
public final class GetLunaFofoCleansingDataUseCase_Factory implements Factory<GetLunaFofoCleansingDataUseCase> {
  /**
   * SaveLunaFofoCleansingDataUseCase_Factory uses the same dependency type. Whether the get and
   * save use cases share one repository is up to the providers given to each create.
   */
  private final Provider<LUNAfofoRepository> lunaFofoRepositoryProvider;

  private GetLunaFofoCleansingDataUseCase_Factory(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    this.lunaFofoRepositoryProvider = lunaFofoRepositoryProvider;
  }

  @Override
  public GetLunaFofoCleansingDataUseCase get() {
    // A failure from the provider propagates from here.
    return newInstance(lunaFofoRepositoryProvider.get());
  }

  public static GetLunaFofoCleansingDataUseCase_Factory create(Provider<LUNAfofoRepository> lunaFofoRepositoryProvider) {
    return new GetLunaFofoCleansingDataUseCase_Factory(lunaFofoRepositoryProvider);
  }

  public static GetLunaFofoCleansingDataUseCase newInstance(LUNAfofoRepository lunaFofoRepository) {
    return new GetLunaFofoCleansingDataUseCase(lunaFofoRepository);
  }
}
