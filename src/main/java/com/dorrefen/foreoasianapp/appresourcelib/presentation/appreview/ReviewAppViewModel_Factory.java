/*
 * Supplies ReviewAppViewModel to dependency injection: each get() takes a UserReviewUseCase from
 * the provider given to create and passes it through newInstance, which only calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview;

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UserReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ReviewAppViewModel on each get().
 */
public final class ReviewAppViewModel_Factory implements Factory<ReviewAppViewModel> {
  private final Provider<UserReviewUseCase> userReviewUseCaseProvider;

  private ReviewAppViewModel_Factory(Provider<UserReviewUseCase> userReviewUseCaseProvider) {
    this.userReviewUseCaseProvider = userReviewUseCaseProvider;
  }

  @Override
  public ReviewAppViewModel get() {
    // Nothing is cached here; both the use case and the view model are obtained again on every
    // call.
    return newInstance(userReviewUseCaseProvider.get());
  }

  public static ReviewAppViewModel_Factory create(Provider<UserReviewUseCase> userReviewUseCaseProvider) {
    return new ReviewAppViewModel_Factory(userReviewUseCaseProvider);
  }

  public static ReviewAppViewModel newInstance(UserReviewUseCase userReviewUseCase) {
    return new ReviewAppViewModel(userReviewUseCase);
  }
}
