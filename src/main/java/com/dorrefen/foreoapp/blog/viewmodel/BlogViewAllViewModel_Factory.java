/*
 * Builds BlogViewAllViewModel objects for dependency injection from four providers:
 * GetBlogArticleLatest, GetBlogArticlesByCategoryIdsNewApi, GetSimilarArticlesUseCaseNew and
 * BlogDatabaseRepository. create() stores them, each get() resolves all four, and newInstance()
 * forwards them to the constructor in that order. Nothing is cached, so every get() returns a new
 * view model; whether the dependencies are shared is up to the providers.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIdsNewApi;
import com.dorrefen.foreoapp.blog.usecase.GetSimilarArticlesUseCaseNew;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogViewAllViewModel on each get().
 */
public final class BlogViewAllViewModel_Factory implements Factory<BlogViewAllViewModel> {
  /**
   * The four provider fields are final and set only through create(), so a factory's sources never
   * change after it is made.
   */
  private final Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;

  private final Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider;

  private final Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseProvider;

  private final Provider<BlogDatabaseRepository> databaseRepositoryProvider;

  private BlogViewAllViewModel_Factory(Provider<GetBlogArticleLatest> getBlogArticleLatestProvider, Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider, Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseProvider, Provider<BlogDatabaseRepository> databaseRepositoryProvider) {
    this.getBlogArticleLatestProvider = getBlogArticleLatestProvider;
    this.getBlogArticlesByCategoryIdsNewApiProvider = getBlogArticlesByCategoryIdsNewApiProvider;
    this.getSimilarArticlesUseCaseProvider = getSimilarArticlesUseCaseProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public BlogViewAllViewModel get() {
    // Providers are resolved left to right, and a provider that throws stops the call before the
    // constructor runs. The four argument types all differ, so the compiler checks the order.
    return newInstance(getBlogArticleLatestProvider.get(), getBlogArticlesByCategoryIdsNewApiProvider.get(), getSimilarArticlesUseCaseProvider.get(), databaseRepositoryProvider.get());
  }

  public static BlogViewAllViewModel_Factory create(Provider<GetBlogArticleLatest> getBlogArticleLatestProvider, Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider, Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseProvider, Provider<BlogDatabaseRepository> databaseRepositoryProvider) {
    return new BlogViewAllViewModel_Factory(getBlogArticleLatestProvider, getBlogArticlesByCategoryIdsNewApiProvider, getSimilarArticlesUseCaseProvider, databaseRepositoryProvider);
  }

  /**
   * Shares the constructor call with get() and lets callers pass ready dependencies directly.
   */
  public static BlogViewAllViewModel newInstance(GetBlogArticleLatest getBlogArticleLatest, GetBlogArticlesByCategoryIdsNewApi getBlogArticlesByCategoryIdsNewApi, GetSimilarArticlesUseCaseNew getSimilarArticlesUseCase, BlogDatabaseRepository databaseRepository) {
    return new BlogViewAllViewModel(getBlogArticleLatest, getBlogArticlesByCategoryIdsNewApi, getSimilarArticlesUseCase, databaseRepository);
  }
}
