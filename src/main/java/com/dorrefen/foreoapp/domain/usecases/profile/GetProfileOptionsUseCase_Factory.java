/*
 * Builds GetProfileOptionsUseCase objects around a ContentRepository: create keeps the provider,
 * get reads it on each call, and newInstance runs the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetProfileOptionsUseCase on each get().
 */
public final class GetProfileOptionsUseCase_Factory implements Factory<GetProfileOptionsUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  /**
   * Private, so create is the only route to a factory; the provider is stored at this point, not
   * read.
   */
  private GetProfileOptionsUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileOptionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileOptionsUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new GetProfileOptionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already at hand.
   */
  public static GetProfileOptionsUseCase newInstance(ContentRepository repository) {
    return new GetProfileOptionsUseCase(repository);
  }
}
