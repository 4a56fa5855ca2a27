/*
 * Supplies UserReviewUseCase to dependency injection: create wraps a repository provider, and each
 * get() pulls a repository from it and hands it to newInstance, which only calls the constructor.
 * newInstance can also be called directly with a repository.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.UserReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UserReviewUseCase on each get().
 */
public final class UserReviewUseCase_Factory implements Factory<UserReviewUseCase> {
  private final Provider<UserReviewRepository> userReviewRepositoryProvider;

  private UserReviewUseCase_Factory(Provider<UserReviewRepository> userReviewRepositoryProvider) {
    this.userReviewRepositoryProvider = userReviewRepositoryProvider;
  }

  @Override
  public UserReviewUseCase get() {
    // The provider is asked on every call, so its own scoping decides whether use cases share a
    // repository.
    return newInstance(userReviewRepositoryProvider.get());
  }

  public static UserReviewUseCase_Factory create(Provider<UserReviewRepository> userReviewRepositoryProvider) {
    return new UserReviewUseCase_Factory(userReviewRepositoryProvider);
  }

  public static UserReviewUseCase newInstance(UserReviewRepository userReviewRepository) {
    return new UserReviewUseCase(userReviewRepository);
  }
}
