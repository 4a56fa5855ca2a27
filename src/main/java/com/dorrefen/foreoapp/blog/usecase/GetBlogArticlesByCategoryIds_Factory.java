/*
 * Dagger factory for GetBlogArticlesByCategoryIds that holds one BlogRepository provider. get
 * resolves the provider on every call and builds the use case through newInstance. create is the
 * only way to make the factory, since its constructor is private.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetBlogArticlesByCategoryIds on each get().
 */
public final class GetBlogArticlesByCategoryIds_Factory implements Factory<GetBlogArticlesByCategoryIds> {
  private final Provider<BlogRepository> repositoryProvider;

  private GetBlogArticlesByCategoryIds_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogArticlesByCategoryIds get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogArticlesByCategoryIds_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new GetBlogArticlesByCategoryIds_Factory(repositoryProvider);
  }

  public static GetBlogArticlesByCategoryIds newInstance(BlogRepository repository) {
    return new GetBlogArticlesByCategoryIds(repository);
  }
}
