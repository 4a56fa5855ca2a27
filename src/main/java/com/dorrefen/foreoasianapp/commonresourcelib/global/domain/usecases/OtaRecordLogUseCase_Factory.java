/*
 * Supplies OtaRecordLogUseCase objects to the Dagger graph from a GlobalApiRepository provider.
 * create stores the provider, get resolves it, and newInstance passes the repository to the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new OtaRecordLogUseCase on each get().
 */
public final class OtaRecordLogUseCase_Factory implements Factory<OtaRecordLogUseCase> {
  /**
   * The field is assigned once, in the private constructor, which is reached only through create.
   */
  private final Provider<GlobalApiRepository> repositoryProvider;

  private OtaRecordLogUseCase_Factory(Provider<GlobalApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtaRecordLogUseCase get() {
    // Each call resolves the provider again, and the use case object returned is always a new one.
    return newInstance(repositoryProvider.get());
  }

  public static OtaRecordLogUseCase_Factory create(Provider<GlobalApiRepository> repositoryProvider) {
    return new OtaRecordLogUseCase_Factory(repositoryProvider);
  }

  public static OtaRecordLogUseCase newInstance(GlobalApiRepository repository) {
    return new OtaRecordLogUseCase(repository);
  }
}
