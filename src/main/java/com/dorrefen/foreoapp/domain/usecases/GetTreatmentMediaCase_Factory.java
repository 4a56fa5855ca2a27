/*
 * Supplies GetTreatmentMediaCase instances from a TreatmentRepository provider, following the same
 * get-to-newInstance path as the other TreatmentRepository factories in this package.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.TreatmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTreatmentMediaCase_Factory implements Factory<GetTreatmentMediaCase> {
  private final Provider<TreatmentRepository> repositoryProvider;

  public GetTreatmentMediaCase_Factory(Provider<TreatmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTreatmentMediaCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTreatmentMediaCase_Factory create(
      Provider<TreatmentRepository> repositoryProvider) {
    return new GetTreatmentMediaCase_Factory(repositoryProvider);
  }

  public static GetTreatmentMediaCase newInstance(TreatmentRepository repository) {
    return new GetTreatmentMediaCase(repository);
  }
}
