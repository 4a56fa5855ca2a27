/*
 * Supplies GetBlogArticlesByCategoryIdsNewApi to Dagger from a BlogRepository provider. create
 * stores the provider without calling it. get calls it each time and passes the result to
 * newInstance, which calls the use case's constructor. Whether two use cases share a repository
 * depends on the provider, not on this factory.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetBlogArticlesByCategoryIdsNewApi on each get().
 */
public final class GetBlogArticlesByCategoryIdsNewApi_Factory implements Factory<GetBlogArticlesByCategoryIdsNewApi> {
  private final Provider<BlogRepository> repositoryProvider;

  private GetBlogArticlesByCategoryIdsNewApi_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogArticlesByCategoryIdsNewApi get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogArticlesByCategoryIdsNewApi_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new GetBlogArticlesByCategoryIdsNewApi_Factory(repositoryProvider);
  }

  public static GetBlogArticlesByCategoryIdsNewApi newInstance(BlogRepository repository) {
    return new GetBlogArticlesByCategoryIdsNewApi(repository);
  }
}
