/*
 * Supplies BlogSearchViewModel objects to the injector from two providers,
 * GetBlogSearchKeywordArticle and BlogDatabaseRepository. get() resolves both on every call, and
 * newInstance() passes them to the constructor in that order.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.usecase.GetBlogSearchKeywordArticle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogSearchViewModel on each get().
 */
public final class BlogSearchViewModel_Factory implements Factory<BlogSearchViewModel> {
  /**
   * Both provider fields are final and set once by the private constructor.
   */
  private final Provider<GetBlogSearchKeywordArticle> getBlogSearchKeywordArticleProvider;

  private final Provider<BlogDatabaseRepository> databaseRepositoryProvider;

  private BlogSearchViewModel_Factory(Provider<GetBlogSearchKeywordArticle> getBlogSearchKeywordArticleProvider, Provider<BlogDatabaseRepository> databaseRepositoryProvider) {
    this.getBlogSearchKeywordArticleProvider = getBlogSearchKeywordArticleProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public BlogSearchViewModel get() {
    // The keyword search provider comes first and the repository second, matching the constructor.
    // The factory keeps no view model, so each call gives a new one.
    return newInstance(getBlogSearchKeywordArticleProvider.get(), databaseRepositoryProvider.get());
  }

  public static BlogSearchViewModel_Factory create(Provider<GetBlogSearchKeywordArticle> getBlogSearchKeywordArticleProvider, Provider<BlogDatabaseRepository> databaseRepositoryProvider) {
    return new BlogSearchViewModel_Factory(getBlogSearchKeywordArticleProvider, databaseRepositoryProvider);
  }

  /**
   * Direct route for already-resolved dependencies; get() uses it too.
   */
  public static BlogSearchViewModel newInstance(GetBlogSearchKeywordArticle getBlogSearchKeywordArticle, BlogDatabaseRepository databaseRepository) {
    return new BlogSearchViewModel(getBlogSearchKeywordArticle, databaseRepository);
  }
}
