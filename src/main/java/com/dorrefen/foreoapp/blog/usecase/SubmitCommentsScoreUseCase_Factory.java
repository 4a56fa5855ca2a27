/*
 * Dagger factory that builds SubmitCommentsScoreUseCase around a BlogRepository. create only keeps
 * the provider, and get draws a repository from it each time and passes it to newInstance.
 * newInstance is a direct constructor call, so callers that already hold a repository can use it
 * without the factory.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SubmitCommentsScoreUseCase on each get().
 */
public final class SubmitCommentsScoreUseCase_Factory implements Factory<SubmitCommentsScoreUseCase> {
  private final Provider<BlogRepository> repositoryProvider;

  private SubmitCommentsScoreUseCase_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitCommentsScoreUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitCommentsScoreUseCase_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new SubmitCommentsScoreUseCase_Factory(repositoryProvider);
  }

  public static SubmitCommentsScoreUseCase newInstance(BlogRepository repository) {
    return new SubmitCommentsScoreUseCase(repository);
  }
}
