/*
 * Builds DownloadFileUseCase objects for Dagger. create stores one provider of the faq-domain
 * ContentRepository, and get() pulls a repository from it and passes it to newInstance, which runs
 * the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DownloadFileUseCase on each get(), from the providers of its constructor's arguments.
 */
public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  /**
   * Nothing is fetched from this provider until get() runs.
   */
  private final Provider<ContentRepository> repositoryProvider;

  private DownloadFileUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadFileUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new DownloadFileUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so the use case can also be built from a repository already in hand, the same way
   * get() builds it.
   */
  public static DownloadFileUseCase newInstance(ContentRepository repository) {
    return new DownloadFileUseCase(repository);
  }
}
