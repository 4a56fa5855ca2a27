/*
 * Supplies ForceUpdateOrSaveTreatmentMediaContentUseCase instances, each wrapping the
 * ContentRepository that the provider returns. The same repository type also backs
 * DownloadFileUseCase and GetDeviceMediaAudioFilesUseCase in this package.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory implements Factory<ForceUpdateOrSaveTreatmentMediaContentUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  public ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory(
      Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForceUpdateOrSaveTreatmentMediaContentUseCase get() {
    // Each call builds a new use case, and whether instances share a repository depends only on
    // what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory(repositoryProvider);
  }

  public static ForceUpdateOrSaveTreatmentMediaContentUseCase newInstance(
      ContentRepository repository) {
    return new ForceUpdateOrSaveTreatmentMediaContentUseCase(repository);
  }
}
