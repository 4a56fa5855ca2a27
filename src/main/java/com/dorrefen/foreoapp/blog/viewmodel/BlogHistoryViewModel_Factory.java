/*
 * Supplies BlogHistoryViewModel objects to the injector. get() resolves the stored
 * BlogDatabaseRepository provider and passes the result to newInstance(), which constructs the
 * view model.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogHistoryViewModel on each get().
 */
public final class BlogHistoryViewModel_Factory implements Factory<BlogHistoryViewModel> {
  private final Provider<BlogDatabaseRepository> databaseRepositoryProvider;

  private BlogHistoryViewModel_Factory(Provider<BlogDatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public BlogHistoryViewModel get() {
    // The repository is fetched on each call, so whether view models share one repository is left
    // to the provider's binding.
    return newInstance(databaseRepositoryProvider.get());
  }

  public static BlogHistoryViewModel_Factory create(Provider<BlogDatabaseRepository> databaseRepositoryProvider) {
    return new BlogHistoryViewModel_Factory(databaseRepositoryProvider);
  }

  public static BlogHistoryViewModel newInstance(BlogDatabaseRepository databaseRepository) {
    return new BlogHistoryViewModel(databaseRepository);
  }
}
