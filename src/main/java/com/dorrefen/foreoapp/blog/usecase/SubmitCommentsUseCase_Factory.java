/*
 * Supplies SubmitCommentsUseCase to Dagger from one BlogRepository provider. create stores the
 * provider and each get reads it. The repository it returns goes straight into newInstance, which
 * calls the use case's constructor.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SubmitCommentsUseCase on each get().
 */
public final class SubmitCommentsUseCase_Factory implements Factory<SubmitCommentsUseCase> {
  private final Provider<BlogRepository> repositoryProvider;

  private SubmitCommentsUseCase_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitCommentsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitCommentsUseCase_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new SubmitCommentsUseCase_Factory(repositoryProvider);
  }

  public static SubmitCommentsUseCase newInstance(BlogRepository repository) {
    return new SubmitCommentsUseCase(repository);
  }
}
