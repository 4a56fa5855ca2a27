/*
 * Supplies GetDeviceMediaAudioFilesUseCase with a ContentRepository. get resolves the single
 * stored provider, and newInstance passes the result to the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetDeviceMediaAudioFilesUseCase on each get().
 */
public final class GetDeviceMediaAudioFilesUseCase_Factory implements Factory<GetDeviceMediaAudioFilesUseCase> {
  /**
   * Not resolved at creation; each get asks it again.
   */
  private final Provider<ContentRepository> repositoryProvider;

  private GetDeviceMediaAudioFilesUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceMediaAudioFilesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeviceMediaAudioFilesUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new GetDeviceMediaAudioFilesUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without any provider when the repository is already at hand.
   */
  public static GetDeviceMediaAudioFilesUseCase newInstance(ContentRepository repository) {
    return new GetDeviceMediaAudioFilesUseCase(repository);
  }
}
