/*
 * Supplies GetUIMediaCase instances, each built around the TreatmentRepository the stored provider
 * returns when get() is called.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.TreatmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUIMediaCase_Factory implements Factory<GetUIMediaCase> {
  private final Provider<TreatmentRepository> repositoryProvider;

  public GetUIMediaCase_Factory(Provider<TreatmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUIMediaCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUIMediaCase_Factory create(Provider<TreatmentRepository> repositoryProvider) {
    return new GetUIMediaCase_Factory(repositoryProvider);
  }

  /**
   * The only constructor call in this factory, used by get() and open to callers that already hold
   * a repository.
   */
  public static GetUIMediaCase newInstance(TreatmentRepository repository) {
    return new GetUIMediaCase(repository);
  }
}
