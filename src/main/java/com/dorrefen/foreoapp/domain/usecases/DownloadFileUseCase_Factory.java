/*
 * Builds DownloadFileUseCase objects from a ContentRepository supplied through a provider.
 * ConnectDevicesUseCase_Factory takes a DownloadFileUseCase provider among its inputs.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  public DownloadFileUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // The repository is resolved on each call, and a fresh use case wraps it.
    return newInstance(repositoryProvider.get());
  }

  public static DownloadFileUseCase_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new DownloadFileUseCase_Factory(repositoryProvider);
  }

  public static DownloadFileUseCase newInstance(ContentRepository repository) {
    return new DownloadFileUseCase(repository);
  }
}
