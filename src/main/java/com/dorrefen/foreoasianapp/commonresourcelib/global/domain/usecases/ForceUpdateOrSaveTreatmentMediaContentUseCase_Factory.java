/*
 * Builds ForceUpdateOrSaveTreatmentMediaContentUseCase from one ContentRepository provider. The
 * provider is resolved on each get and its value handed through newInstance to the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ForceUpdateOrSaveTreatmentMediaContentUseCase on each get().
 */
public final class ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory implements Factory<ForceUpdateOrSaveTreatmentMediaContentUseCase> {
  /**
   * Stored as a provider rather than a repository, so the lookup happens on each get, not when the
   * factory is created.
   */
  private final Provider<ContentRepository> repositoryProvider;

  private ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForceUpdateOrSaveTreatmentMediaContentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a ContentRepository.
   */
  public static ForceUpdateOrSaveTreatmentMediaContentUseCase newInstance(ContentRepository repository) {
    return new ForceUpdateOrSaveTreatmentMediaContentUseCase(repository);
  }
}
