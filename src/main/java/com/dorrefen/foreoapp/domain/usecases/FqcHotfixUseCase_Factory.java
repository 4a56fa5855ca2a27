/*
 * Creates FqcHotfixUseCase objects that need both a GlobalApiRepository and a DevicesRepository,
 * each drawn from its own provider. create stores the providers, get resolves them, and
 * newInstance calls the two-argument constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FqcHotfixUseCase_Factory implements Factory<FqcHotfixUseCase> {
  private final Provider<GlobalApiRepository> globalApiRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  public FqcHotfixUseCase_Factory(Provider<GlobalApiRepository> globalApiRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.globalApiRepositoryProvider = globalApiRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public FqcHotfixUseCase get() {
    // The GlobalApiRepository is resolved first and the DevicesRepository second, matching the
    // constructor's parameter order. If the first provider throws, the second is never asked.
    return newInstance(globalApiRepositoryProvider.get(), devicesRepositoryProvider.get());
  }

  public static FqcHotfixUseCase_Factory create(
      Provider<GlobalApiRepository> globalApiRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new FqcHotfixUseCase_Factory(globalApiRepositoryProvider, devicesRepositoryProvider);
  }

  public static FqcHotfixUseCase newInstance(GlobalApiRepository globalApiRepository,
      DevicesRepository devicesRepository) {
    return new FqcHotfixUseCase(globalApiRepository, devicesRepository);
  }
}
