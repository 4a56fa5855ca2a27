/*
 * Produces NewDownloadDeviceMediaContentUseCase instances from a ContentRepository provider. get()
 * routes through newInstance, so both paths create the use case the same way.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new NewDownloadDeviceMediaContentUseCase on each get().
 */
public final class NewDownloadDeviceMediaContentUseCase_Factory implements Factory<NewDownloadDeviceMediaContentUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  /**
   * The constructor is private, so callers go through create, which does nothing beyond calling
   * this constructor.
   */
  private NewDownloadDeviceMediaContentUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewDownloadDeviceMediaContentUseCase get() {
    // Each call makes one provider lookup.
    return newInstance(repositoryProvider.get());
  }

  public static NewDownloadDeviceMediaContentUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new NewDownloadDeviceMediaContentUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already resolved, so it skips the provider and any scoping the
   * provider applies.
   */
  public static NewDownloadDeviceMediaContentUseCase newInstance(ContentRepository repository) {
    return new NewDownloadDeviceMediaContentUseCase(repository);
  }
}
