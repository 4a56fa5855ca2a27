/*
 * Supplies PostUsageLogUseCase instances from a ContentRepository provider; these are also the
 * objects ReadUsageLogUseCase_Factory expects from its fifth provider.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUsageLogUseCase_Factory implements Factory<PostUsageLogUseCase> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public PostUsageLogUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public PostUsageLogUseCase get() {
    return newInstance(contentRepositoryProvider.get());
  }

  public static PostUsageLogUseCase_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new PostUsageLogUseCase_Factory(contentRepositoryProvider);
  }

  /**
   * Callable directly with a ContentRepository, which is how a PostUsageLogUseCase can be built
   * without going through a provider.
   */
  public static PostUsageLogUseCase newInstance(ContentRepository contentRepository) {
    return new PostUsageLogUseCase(contentRepository);
  }
}
