/*
 * Supplies RecordErrLogUseCase instances from a GlobalApiRepository provider; get() resolves the
 * repository and newInstance passes it to the use case constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordErrLogUseCase_Factory implements Factory<RecordErrLogUseCase> {
  private final Provider<GlobalApiRepository> repositoryProvider;

  public RecordErrLogUseCase_Factory(Provider<GlobalApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordErrLogUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecordErrLogUseCase_Factory create(
      Provider<GlobalApiRepository> repositoryProvider) {
    return new RecordErrLogUseCase_Factory(repositoryProvider);
  }

  public static RecordErrLogUseCase newInstance(GlobalApiRepository repository) {
    return new RecordErrLogUseCase(repository);
  }
}
