/*
 * Dagger factory for GetProductRecommendedListUseCase, whose single input is a
 * BlogAdminApiRepository. create stores the provider untouched. get asks the provider for a
 * repository on each call and passes it to newInstance, which calls the use case's constructor
 * directly.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogAdminApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetProductRecommendedListUseCase on each get(), from the providers of its constructor's arguments.
 */
public final class GetProductRecommendedListUseCase_Factory implements Factory<GetProductRecommendedListUseCase> {
  private final Provider<BlogAdminApiRepository> repositoryProvider;

  private GetProductRecommendedListUseCase_Factory(Provider<BlogAdminApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductRecommendedListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductRecommendedListUseCase_Factory create(Provider<BlogAdminApiRepository> repositoryProvider) {
    return new GetProductRecommendedListUseCase_Factory(repositoryProvider);
  }

  public static GetProductRecommendedListUseCase newInstance(BlogAdminApiRepository repository) {
    return new GetProductRecommendedListUseCase(repository);
  }
}
