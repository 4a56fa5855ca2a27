/*
 * Assembles FqcHotfixUseCase from two repositories, a GlobalApiRepository and a DevicesRepository.
 * create keeps both providers, and get resolves them and passes the pair through newInstance to
 * the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new FqcHotfixUseCase on each get().
 */
public final class FqcHotfixUseCase_Factory implements Factory<FqcHotfixUseCase> {
  /**
   * Resolved first in get, ahead of the devices repository, since Java evaluates arguments left to
   * right.
   */
  private final Provider<GlobalApiRepository> globalApiRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private FqcHotfixUseCase_Factory(Provider<GlobalApiRepository> globalApiRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider) {
    this.globalApiRepositoryProvider = globalApiRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public FqcHotfixUseCase get() {
    return newInstance(globalApiRepositoryProvider.get(), devicesRepositoryProvider.get());
  }

  public static FqcHotfixUseCase_Factory create(Provider<GlobalApiRepository> globalApiRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider) {
    return new FqcHotfixUseCase_Factory(globalApiRepositoryProvider, devicesRepositoryProvider);
  }

  /**
   * Parameter order is the global API repository first and the devices repository second, matching
   * the constructor; the distinct types make a swap a compile error.
   */
  public static FqcHotfixUseCase newInstance(GlobalApiRepository globalApiRepository, DevicesRepository devicesRepository) {
    return new FqcHotfixUseCase(globalApiRepository, devicesRepository);
  }
}
