/*
 * Dagger factory that builds GetAllMainCategoriesArticlesUseCase from two providers, one for a
 * BlogRepository and one for a GetBlogArticleLatest. create only stores the providers, and nothing
 * is asked of them until get. get reads both in that order and passes them to newInstance, which
 * calls the constructor directly and so also works without providers.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetAllMainCategoriesArticlesUseCase on each get().
 */
public final class GetAllMainCategoriesArticlesUseCase_Factory implements Factory<GetAllMainCategoriesArticlesUseCase> {
  private final Provider<BlogRepository> repositoryProvider;

  private final Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;

  private GetAllMainCategoriesArticlesUseCase_Factory(Provider<BlogRepository> repositoryProvider, Provider<GetBlogArticleLatest> getBlogArticleLatestProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getBlogArticleLatestProvider = getBlogArticleLatestProvider;
  }

  @Override
  public GetAllMainCategoriesArticlesUseCase get() {
    // Both providers are asked again on each call, so whether use cases share their parts depends
    // on those providers.
    return newInstance(repositoryProvider.get(), getBlogArticleLatestProvider.get());
  }

  public static GetAllMainCategoriesArticlesUseCase_Factory create(Provider<BlogRepository> repositoryProvider, Provider<GetBlogArticleLatest> getBlogArticleLatestProvider) {
    return new GetAllMainCategoriesArticlesUseCase_Factory(repositoryProvider, getBlogArticleLatestProvider);
  }

  public static GetAllMainCategoriesArticlesUseCase newInstance(BlogRepository repository, GetBlogArticleLatest getBlogArticleLatest) {
    return new GetAllMainCategoriesArticlesUseCase(repository, getBlogArticleLatest);
  }
}
