/*
 * Builds DownloadDeviceMediaContentUseCase objects for Dagger. get() resolves the stored
 * ContentRepository provider and passes the result to newInstance, which calls the use case's
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DownloadDeviceMediaContentUseCase on each get().
 */
public final class DownloadDeviceMediaContentUseCase_Factory implements Factory<DownloadDeviceMediaContentUseCase> {
  /**
   * This provider is resolved anew on every get(), so the factory never caches a repository.
   */
  private final Provider<ContentRepository> repositoryProvider;

  private DownloadDeviceMediaContentUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadDeviceMediaContentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private. A null
   * provider is accepted here and fails only when get() calls it.
   */
  public static DownloadDeviceMediaContentUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new DownloadDeviceMediaContentUseCase_Factory(repositoryProvider);
  }

  public static DownloadDeviceMediaContentUseCase newInstance(ContentRepository repository) {
    return new DownloadDeviceMediaContentUseCase(repository);
  }
}
