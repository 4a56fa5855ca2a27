/*
 * Dagger factory for GetSimilarArticlesUseCaseNew, which needs both a BlogDatabaseRepository and a
 * BlogRepository. create stores the two providers in constructor order. get resolves the database
 * repository first, then the other, and passes them to newInstance in that same order. newInstance
 * calls the constructor directly, so its argument order must match the constructor's.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetSimilarArticlesUseCaseNew on each get().
 */
public final class GetSimilarArticlesUseCaseNew_Factory implements Factory<GetSimilarArticlesUseCaseNew> {
  private final Provider<BlogDatabaseRepository> databaseRepositoryProvider;

  private final Provider<BlogRepository> repositoryProvider;

  private GetSimilarArticlesUseCaseNew_Factory(Provider<BlogDatabaseRepository> databaseRepositoryProvider, Provider<BlogRepository> repositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSimilarArticlesUseCaseNew get() {
    // Both providers are asked again on every call.
    return newInstance(databaseRepositoryProvider.get(), repositoryProvider.get());
  }

  public static GetSimilarArticlesUseCaseNew_Factory create(Provider<BlogDatabaseRepository> databaseRepositoryProvider, Provider<BlogRepository> repositoryProvider) {
    return new GetSimilarArticlesUseCaseNew_Factory(databaseRepositoryProvider, repositoryProvider);
  }

  public static GetSimilarArticlesUseCaseNew newInstance(BlogDatabaseRepository databaseRepository, BlogRepository repository) {
    return new GetSimilarArticlesUseCaseNew(databaseRepository, repository);
  }
}
