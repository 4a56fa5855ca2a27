/*
 * Dagger factory that turns a BlogRepository provider into GetBlogArticlesByAuthorId instances.
 * The provider is resolved lazily: create stores it, and only get calls it, once for each use case
 * built. newInstance skips the provider and calls the constructor with the repository it is given.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetBlogArticlesByAuthorId on each get().
 */
public final class GetBlogArticlesByAuthorId_Factory implements Factory<GetBlogArticlesByAuthorId> {
  private final Provider<BlogRepository> repositoryProvider;

  private GetBlogArticlesByAuthorId_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogArticlesByAuthorId get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogArticlesByAuthorId_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new GetBlogArticlesByAuthorId_Factory(repositoryProvider);
  }

  public static GetBlogArticlesByAuthorId newInstance(BlogRepository repository) {
    return new GetBlogArticlesByAuthorId(repository);
  }
}
