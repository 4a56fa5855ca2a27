/*
 * Dagger factory for GetBlogArticleLatest, with a BlogRepository provider as its one input. create
 * wraps the provider. get reads it once per call and passes the repository to newInstance, which
 * is a plain constructor call.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetBlogArticleLatest on each get().
 */
public final class GetBlogArticleLatest_Factory implements Factory<GetBlogArticleLatest> {
  private final Provider<BlogRepository> repositoryProvider;

  private GetBlogArticleLatest_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogArticleLatest get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogArticleLatest_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new GetBlogArticleLatest_Factory(repositoryProvider);
  }

  public static GetBlogArticleLatest newInstance(BlogRepository repository) {
    return new GetBlogArticleLatest(repository);
  }
}
