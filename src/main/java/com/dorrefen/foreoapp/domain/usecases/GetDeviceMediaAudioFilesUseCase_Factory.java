/*
 * Produces GetDeviceMediaAudioFilesUseCase objects, each built on the ContentRepository that the
 * injected provider returns. create wraps the provider, and get resolves it and delegates to
 * newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceMediaAudioFilesUseCase_Factory implements Factory<GetDeviceMediaAudioFilesUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  public GetDeviceMediaAudioFilesUseCase_Factory(
      Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceMediaAudioFilesUseCase get() {
    // One provider lookup and one new use case per call, with nothing kept between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetDeviceMediaAudioFilesUseCase_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new GetDeviceMediaAudioFilesUseCase_Factory(repositoryProvider);
  }

  public static GetDeviceMediaAudioFilesUseCase newInstance(ContentRepository repository) {
    return new GetDeviceMediaAudioFilesUseCase(repository);
  }
}
