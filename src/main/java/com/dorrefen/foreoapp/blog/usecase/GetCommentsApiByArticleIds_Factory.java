/*
 * Dagger factory that makes GetCommentsApiByArticleIds from a BlogRepository provider. get pulls a
 * repository from the provider at each call and forwards it to newInstance. create is the public
 * entry point because the constructor is private, and create does not call the provider.
 */
package com.dorrefen.foreoapp.blog.usecase;

import com.dorrefen.foreoapp.blog.repository.BlogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetCommentsApiByArticleIds on each get().
 */
public final class GetCommentsApiByArticleIds_Factory implements Factory<GetCommentsApiByArticleIds> {
  private final Provider<BlogRepository> repositoryProvider;

  private GetCommentsApiByArticleIds_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentsApiByArticleIds get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCommentsApiByArticleIds_Factory create(Provider<BlogRepository> repositoryProvider) {
    return new GetCommentsApiByArticleIds_Factory(repositoryProvider);
  }

  public static GetCommentsApiByArticleIds newInstance(BlogRepository repository) {
    return new GetCommentsApiByArticleIds(repository);
  }
}
