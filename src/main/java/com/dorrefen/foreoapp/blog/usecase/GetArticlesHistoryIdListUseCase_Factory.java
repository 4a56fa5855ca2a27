/*
 * Dagger factory for GetArticlesHistoryIdListUseCase, built on a BlogDatabaseRepository provider.
 * The constructor is private, so create is the way to obtain the factory, and create keeps the
 * provider without calling it. get resolves the provider each time and hands the repository to
 * newInstance, which calls the use case's constructor.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetArticlesHistoryIdListUseCase on each get().
 */
public final class GetArticlesHistoryIdListUseCase_Factory implements Factory<GetArticlesHistoryIdListUseCase> {
  private final Provider<BlogDatabaseRepository> databaseRepositoryProvider;

  private GetArticlesHistoryIdListUseCase_Factory(Provider<BlogDatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public GetArticlesHistoryIdListUseCase get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static GetArticlesHistoryIdListUseCase_Factory create(Provider<BlogDatabaseRepository> databaseRepositoryProvider) {
    return new GetArticlesHistoryIdListUseCase_Factory(databaseRepositoryProvider);
  }

  public static GetArticlesHistoryIdListUseCase newInstance(BlogDatabaseRepository databaseRepository) {
    return new GetArticlesHistoryIdListUseCase(databaseRepository);
  }
}
