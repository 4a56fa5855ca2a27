/*
 * Builds GetBlogArticlesByArticleIds for Dagger from a single BlogRepository provider. The
 * constructor is private, so factories come from create, which only stores the provider. Each get
 * asks the provider for a repository and hands it to newInstance, which can also be used on its
 * own with a repository in hand.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetBlogArticlesByArticleIds on each get().
 */
public final class GetBlogArticlesByArticleIds_Factory implements Factory<GetBlogArticlesByArticleIds> {
  private final Provider<BlogRepository> repositoryProvider;

  private GetBlogArticlesByArticleIds_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogArticlesByArticleIds get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogArticlesByArticleIds_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new GetBlogArticlesByArticleIds_Factory(repositoryProvider);
  }

  public static GetBlogArticlesByArticleIds newInstance(BlogRepository repository) {
    return new GetBlogArticlesByArticleIds(repository);
  }
}
