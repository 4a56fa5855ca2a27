/*
 * Supplies BlogHomeArticleRecycleViewModel objects to the injector. create() wraps one
 * GetBlogArticleLatest provider, and each get() resolves it and calls the view model constructor
 * through newInstance().
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogHomeArticleRecycleViewModel on each get().
 */
public final class BlogHomeArticleRecycleViewModel_Factory implements Factory<BlogHomeArticleRecycleViewModel> {
  private final Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;

  private BlogHomeArticleRecycleViewModel_Factory(Provider<GetBlogArticleLatest> getBlogArticleLatestProvider) {
    this.getBlogArticleLatestProvider = getBlogArticleLatestProvider;
  }

  @Override
  public BlogHomeArticleRecycleViewModel get() {
    return newInstance(getBlogArticleLatestProvider.get());
  }

  /**
   * Each call returns a separate factory around the given provider; none of them holds state
   * beyond that provider.
   */
  public static BlogHomeArticleRecycleViewModel_Factory create(Provider<GetBlogArticleLatest> getBlogArticleLatestProvider) {
    return new BlogHomeArticleRecycleViewModel_Factory(getBlogArticleLatestProvider);
  }

  public static BlogHomeArticleRecycleViewModel newInstance(GetBlogArticleLatest getBlogArticleLatest) {
    return new BlogHomeArticleRecycleViewModel(getBlogArticleLatest);
  }
}
