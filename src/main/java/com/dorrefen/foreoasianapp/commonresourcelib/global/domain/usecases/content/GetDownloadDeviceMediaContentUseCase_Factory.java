/*
 * Turns a ContentRepository provider into GetDownloadDeviceMediaContentUseCase instances. create
 * wraps the provider, get() resolves it on each call, and newInstance runs the constructor with
 * the result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetDownloadDeviceMediaContentUseCase on each get().
 */
public final class GetDownloadDeviceMediaContentUseCase_Factory implements Factory<GetDownloadDeviceMediaContentUseCase> {
  /**
   * This field is final and set once in the constructor; get() never replaces it.
   */
  private final Provider<ContentRepository> repositoryProvider;

  private GetDownloadDeviceMediaContentUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDownloadDeviceMediaContentUseCase get() {
    // The provider is called before construction, so an exception thrown by the provider escapes
    // here and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetDownloadDeviceMediaContentUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new GetDownloadDeviceMediaContentUseCase_Factory(repositoryProvider);
  }

  public static GetDownloadDeviceMediaContentUseCase newInstance(ContentRepository repository) {
    return new GetDownloadDeviceMediaContentUseCase(repository);
  }
}
