/*
 * Supplies PostUsageLogUseCase objects to the Dagger graph. create stores a ContentRepository
 * provider, and get resolves it and calls newInstance with the result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new PostUsageLogUseCase on each get().
 */
public final class PostUsageLogUseCase_Factory implements Factory<PostUsageLogUseCase> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private PostUsageLogUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public PostUsageLogUseCase get() {
    // The repository is resolved per call, so each use case gets whatever the content repository
    // binding yields at that moment.
    return newInstance(contentRepositoryProvider.get());
  }

  public static PostUsageLogUseCase_Factory create(Provider<ContentRepository> contentRepositoryProvider) {
    return new PostUsageLogUseCase_Factory(contentRepositoryProvider);
  }

  /**
   * This direct path skips the provider, and the repository passed in is handed to the constructor
   * unchanged.
   */
  public static PostUsageLogUseCase newInstance(ContentRepository contentRepository) {
    return new PostUsageLogUseCase(contentRepository);
  }
}
