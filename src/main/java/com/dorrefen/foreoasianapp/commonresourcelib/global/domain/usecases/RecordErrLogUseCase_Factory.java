/*
 * Supplies RecordErrLogUseCase objects to the Dagger graph. create keeps a GlobalApiRepository
 * provider, and get resolves it before calling newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new RecordErrLogUseCase on each get().
 */
public final class RecordErrLogUseCase_Factory implements Factory<RecordErrLogUseCase> {
  private final Provider<GlobalApiRepository> repositoryProvider;

  private RecordErrLogUseCase_Factory(Provider<GlobalApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordErrLogUseCase get() {
    // The provider is consulted on each call, so the repository's scope is decided by its binding,
    // not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RecordErrLogUseCase_Factory create(Provider<GlobalApiRepository> repositoryProvider) {
    return new RecordErrLogUseCase_Factory(repositoryProvider);
  }

  /**
   * A static constructor wrapper for use without a provider.
   */
  public static RecordErrLogUseCase newInstance(GlobalApiRepository repository) {
    return new RecordErrLogUseCase(repository);
  }
}
