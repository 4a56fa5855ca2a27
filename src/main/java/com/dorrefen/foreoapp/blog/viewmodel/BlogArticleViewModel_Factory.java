/*
 * Builds BlogArticleViewModel objects for dependency injection. create() captures four providers;
 * each get() pulls one value from every provider and passes them to newInstance(), which calls the
 * view model constructor. Apart from the providers the factory holds no state and caches no view
 * model. Whether two view models share a use case or repository depends only on how each provider
 * is bound.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByArticleIds;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsScoreUseCase;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogArticleViewModel on each get().
 */
public final class BlogArticleViewModel_Factory implements Factory<BlogArticleViewModel> {
  /**
   * Set once in the constructor and read on every get(), so one factory always draws from the same
   * four sources.
   */
  private final Provider<GetBlogArticlesByArticleIds> getBlogArticlesByArticleIdsProvider;

  private final Provider<BlogDatabaseRepository> databaseRepositoryProvider;

  private final Provider<SubmitCommentsScoreUseCase> submitCommentsScoreUseCaseProvider;

  private final Provider<SubmitCommentsUseCase> submitCommentsUseCaseProvider;

  /**
   * Private, so factories come only from create().
   */
  private BlogArticleViewModel_Factory(Provider<GetBlogArticlesByArticleIds> getBlogArticlesByArticleIdsProvider, Provider<BlogDatabaseRepository> databaseRepositoryProvider, Provider<SubmitCommentsScoreUseCase> submitCommentsScoreUseCaseProvider, Provider<SubmitCommentsUseCase> submitCommentsUseCaseProvider) {
    this.getBlogArticlesByArticleIdsProvider = getBlogArticlesByArticleIdsProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.submitCommentsScoreUseCaseProvider = submitCommentsScoreUseCaseProvider;
    this.submitCommentsUseCaseProvider = submitCommentsUseCaseProvider;
  }

  @Override
  public BlogArticleViewModel get() {
    // Providers are resolved left to right in constructor-parameter order. Since all four types
    // differ, a wrong order fails to compile instead of swapping dependencies.
    return newInstance(getBlogArticlesByArticleIdsProvider.get(), databaseRepositoryProvider.get(), submitCommentsScoreUseCaseProvider.get(), submitCommentsUseCaseProvider.get());
  }

  public static BlogArticleViewModel_Factory create(Provider<GetBlogArticlesByArticleIds> getBlogArticlesByArticleIdsProvider, Provider<BlogDatabaseRepository> databaseRepositoryProvider, Provider<SubmitCommentsScoreUseCase> submitCommentsScoreUseCaseProvider, Provider<SubmitCommentsUseCase> submitCommentsUseCaseProvider) {
    return new BlogArticleViewModel_Factory(getBlogArticlesByArticleIdsProvider, databaseRepositoryProvider, submitCommentsScoreUseCaseProvider, submitCommentsUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can build the view model without providers.
   * get() goes through here too, so both routes share one constructor call.
   */
  public static BlogArticleViewModel newInstance(GetBlogArticlesByArticleIds getBlogArticlesByArticleIds, BlogDatabaseRepository databaseRepository, SubmitCommentsScoreUseCase submitCommentsScoreUseCase, SubmitCommentsUseCase submitCommentsUseCase) {
    return new BlogArticleViewModel(getBlogArticlesByArticleIds, databaseRepository, submitCommentsScoreUseCase, submitCommentsUseCase);
  }
}
