/*
 * Supplies GetTreatmentCase instances: the stored TreatmentRepository provider is queried on each
 * get(), and its result goes to the use case constructor through newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.TreatmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTreatmentCase_Factory implements Factory<GetTreatmentCase> {
  private final Provider<TreatmentRepository> repositoryProvider;

  public GetTreatmentCase_Factory(Provider<TreatmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTreatmentCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Does the same as the public constructor; neither checks the provider for null, so a null
   * provider only fails with a NullPointerException when get() runs.
   */
  public static GetTreatmentCase_Factory create(Provider<TreatmentRepository> repositoryProvider) {
    return new GetTreatmentCase_Factory(repositoryProvider);
  }

  public static GetTreatmentCase newInstance(TreatmentRepository repository) {
    return new GetTreatmentCase(repository);
  }
}
