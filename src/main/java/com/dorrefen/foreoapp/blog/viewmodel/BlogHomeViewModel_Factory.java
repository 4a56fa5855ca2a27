/*
 * Builds BlogHomeViewModel objects for dependency injection from four providers:
 * GetSimilarArticlesUseCaseNew, BlogDatabaseRepository, GetBlogArticleLatest and
 * GetProductRecommendedListUseCase. create() stores them, get() resolves all four on every call,
 * and newInstance() passes them to the constructor in that same order. The factory caches nothing,
 * so each get() yields a new view model.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;
import com.dorrefen.foreoapp.blog.usecase.GetProductRecommendedListUseCase;
import com.dorrefen.foreoapp.blog.usecase.GetSimilarArticlesUseCaseNew;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogHomeViewModel on each get().
 */
public final class BlogHomeViewModel_Factory implements Factory<BlogHomeViewModel> {
  /**
   * All four provider fields are final and set only by the constructor, which only create() calls.
   */
  private final Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseProvider;

  private final Provider<BlogDatabaseRepository> databaseRepositoryProvider;

  private final Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;

  private final Provider<GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider;

  /**
   * Parameter order here matches create() and get(). A new dependency must be added at the same
   * position in all three signatures and in newInstance().
   */
  private BlogHomeViewModel_Factory(Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseProvider, Provider<BlogDatabaseRepository> databaseRepositoryProvider, Provider<GetBlogArticleLatest> getBlogArticleLatestProvider, Provider<GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider) {
    this.getSimilarArticlesUseCaseProvider = getSimilarArticlesUseCaseProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.getBlogArticleLatestProvider = getBlogArticleLatestProvider;
    this.getProductRecommendedListUseCaseProvider = getProductRecommendedListUseCaseProvider;
  }

  @Override
  public BlogHomeViewModel get() {
    // Each provider is asked once per call, left to right, before the constructor runs. If any
    // provider throws, no view model is built.
    return newInstance(getSimilarArticlesUseCaseProvider.get(), databaseRepositoryProvider.get(), getBlogArticleLatestProvider.get(), getProductRecommendedListUseCaseProvider.get());
  }

  public static BlogHomeViewModel_Factory create(Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseProvider, Provider<BlogDatabaseRepository> databaseRepositoryProvider, Provider<GetBlogArticleLatest> getBlogArticleLatestProvider, Provider<GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider) {
    return new BlogHomeViewModel_Factory(getSimilarArticlesUseCaseProvider, databaseRepositoryProvider, getBlogArticleLatestProvider, getProductRecommendedListUseCaseProvider);
  }

  /**
   * Direct entry for callers that already hold the four dependencies.
   */
  public static BlogHomeViewModel newInstance(GetSimilarArticlesUseCaseNew getSimilarArticlesUseCase, BlogDatabaseRepository databaseRepository, GetBlogArticleLatest getBlogArticleLatest, GetProductRecommendedListUseCase getProductRecommendedListUseCase) {
    return new BlogHomeViewModel(getSimilarArticlesUseCase, databaseRepository, getBlogArticleLatest, getProductRecommendedListUseCase);
  }
}
