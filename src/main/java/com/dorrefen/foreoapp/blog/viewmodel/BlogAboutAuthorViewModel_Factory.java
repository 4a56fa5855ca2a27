/*
 * Dagger factory for BlogAboutAuthorViewModel, whose input is a provider of the
 * GetBlogArticlesByAuthorId use case rather than of a repository. create stores that provider. get
 * resolves it on each call and passes the use case to newInstance, which calls the view model's
 * constructor directly.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByAuthorId;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogAboutAuthorViewModel on each get().
 */
public final class BlogAboutAuthorViewModel_Factory implements Factory<BlogAboutAuthorViewModel> {
  private final Provider<GetBlogArticlesByAuthorId> getBlogArticlesByAuthorIdProvider;

  private BlogAboutAuthorViewModel_Factory(Provider<GetBlogArticlesByAuthorId> getBlogArticlesByAuthorIdProvider) {
    this.getBlogArticlesByAuthorIdProvider = getBlogArticlesByAuthorIdProvider;
  }

  @Override
  public BlogAboutAuthorViewModel get() {
    return newInstance(getBlogArticlesByAuthorIdProvider.get());
  }

  public static BlogAboutAuthorViewModel_Factory create(Provider<GetBlogArticlesByAuthorId> getBlogArticlesByAuthorIdProvider) {
    return new BlogAboutAuthorViewModel_Factory(getBlogArticlesByAuthorIdProvider);
  }

  public static BlogAboutAuthorViewModel newInstance(GetBlogArticlesByAuthorId getBlogArticlesByAuthorId) {
    return new BlogAboutAuthorViewModel(getBlogArticlesByAuthorId);
  }
}
