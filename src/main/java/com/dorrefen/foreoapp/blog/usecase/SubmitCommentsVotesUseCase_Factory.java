/*
 * Dagger factory for SubmitCommentsVotesUseCase. It holds the BlogRepository provider handed to
 * create and resolves it on every get rather than once. It builds the use case through
 * newInstance, a static constructor call that also works with a repository obtained elsewhere.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SubmitCommentsVotesUseCase on each get().
 */
public final class SubmitCommentsVotesUseCase_Factory implements Factory<SubmitCommentsVotesUseCase> {
  private final Provider<BlogRepository> repositoryProvider;

  private SubmitCommentsVotesUseCase_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitCommentsVotesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitCommentsVotesUseCase_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new SubmitCommentsVotesUseCase_Factory(repositoryProvider);
  }

  public static SubmitCommentsVotesUseCase newInstance(BlogRepository repository) {
    return new SubmitCommentsVotesUseCase(repository);
  }
}
