/*
 * Builds GetBlogSearchKeywordArticle instances for Dagger. The factory keeps the BlogRepository
 * provider it gets from create and calls it only inside get, handing the repository to
 * newInstance. newInstance calls the constructor directly, so it can build the use case without
 * any provider.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetBlogSearchKeywordArticle on each get().
 */
public final class GetBlogSearchKeywordArticle_Factory implements Factory<GetBlogSearchKeywordArticle> {
  private final Provider<BlogRepository> repositoryProvider;

  private GetBlogSearchKeywordArticle_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogSearchKeywordArticle get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogSearchKeywordArticle_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new GetBlogSearchKeywordArticle_Factory(repositoryProvider);
  }

  public static GetBlogSearchKeywordArticle newInstance(BlogRepository repository) {
    return new GetBlogSearchKeywordArticle(repository);
  }
}
