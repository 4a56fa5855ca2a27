/*
 * Dagger Factory for NorverexMangoRecordLogUseCase. create wraps a GlobalApiRepository provider,
 * and get() and the static newInstance share one construction path.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() builds a new NorverexMangoRecordLogUseCase, taking GlobalApiRepository from the
 * provider at that call.
 */
public final class NorverexMangoRecordLogUseCase_Factory implements Factory<NorverexMangoRecordLogUseCase> {
  /**
   * Held for the factory's lifetime and read on each get().
   */
  private final Provider<GlobalApiRepository> repositoryProvider;

  private NorverexMangoRecordLogUseCase_Factory(Provider<GlobalApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NorverexMangoRecordLogUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NorverexMangoRecordLogUseCase_Factory create(
      Provider<GlobalApiRepository> repositoryProvider) {
    return new NorverexMangoRecordLogUseCase_Factory(repositoryProvider);
  }

  /**
   * Runs the constructor with the repository passed in and does no provider lookup. It therefore
   * also serves callers that already hold a GlobalApiRepository.
   */
  public static NorverexMangoRecordLogUseCase newInstance(GlobalApiRepository repository) {
    return new NorverexMangoRecordLogUseCase(repository);
  }
}
