/*
 * Supplies OtaRecordLogUseCase instances backed by GlobalApiRepository, the same repository type
 * RecordErrLogUseCase_Factory takes; get() resolves it and newInstance builds the use case.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtaRecordLogUseCase_Factory implements Factory<OtaRecordLogUseCase> {
  private final Provider<GlobalApiRepository> repositoryProvider;

  public OtaRecordLogUseCase_Factory(Provider<GlobalApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtaRecordLogUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OtaRecordLogUseCase_Factory create(
      Provider<GlobalApiRepository> repositoryProvider) {
    return new OtaRecordLogUseCase_Factory(repositoryProvider);
  }

  public static OtaRecordLogUseCase newInstance(GlobalApiRepository repository) {
    return new OtaRecordLogUseCase(repository);
  }
}
