/*
 * Supplies RecordLogMangoUseCase objects to the Dagger graph. create stores a GlobalApiRepository
 * provider, and get resolves it and calls newInstance, which runs the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new RecordLogMangoUseCase on each get().
 */
public final class RecordLogMangoUseCase_Factory implements Factory<RecordLogMangoUseCase> {
  /**
   * The field is assigned once, in the private constructor.
   */
  private final Provider<GlobalApiRepository> repositoryProvider;

  private RecordLogMangoUseCase_Factory(Provider<GlobalApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordLogMangoUseCase get() {
    // Nothing is cached, so each call returns a new use case around whatever repository the
    // provider gives.
    return newInstance(repositoryProvider.get());
  }

  public static RecordLogMangoUseCase_Factory create(Provider<GlobalApiRepository> repositoryProvider) {
    return new RecordLogMangoUseCase_Factory(repositoryProvider);
  }

  public static RecordLogMangoUseCase newInstance(GlobalApiRepository repository) {
    return new RecordLogMangoUseCase(repository);
  }
}
