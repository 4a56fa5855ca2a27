/*
 * Supplies InitLocalLanguageTreatment objects, each built from a TreatmentRepository obtained from
 * the provider at the moment get() runs.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.TreatmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitLocalLanguageTreatment_Factory implements Factory<InitLocalLanguageTreatment> {
  /**
   * Named treatmentRepositoryProvider, unlike the plain repositoryProvider of the other
   * TreatmentRepository factories; only the name differs, the handling is identical.
   */
  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  public InitLocalLanguageTreatment_Factory(
      Provider<TreatmentRepository> treatmentRepositoryProvider) {
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
  }

  @Override
  public InitLocalLanguageTreatment get() {
    return newInstance(treatmentRepositoryProvider.get());
  }

  public static InitLocalLanguageTreatment_Factory create(
      Provider<TreatmentRepository> treatmentRepositoryProvider) {
    return new InitLocalLanguageTreatment_Factory(treatmentRepositoryProvider);
  }

  /**
   * Single-argument route to the constructor, used by get() and callable directly with an existing
   * repository.
   */
  public static InitLocalLanguageTreatment newInstance(TreatmentRepository treatmentRepository) {
    return new InitLocalLanguageTreatment(treatmentRepository);
  }
}
