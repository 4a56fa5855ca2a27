/*
 * Dagger factory for BlogArticleFragmentRecycleViewModel that takes a provider of the
 * GetBlogArticlesByCategoryIds use case. create only stores the provider. get resolves it on every
 * call, so each view model receives whatever use case the provider yields, and passes it to
 * newInstance, a direct constructor call.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIds;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogArticleFragmentRecycleViewModel on each get().
 */
public final class BlogArticleFragmentRecycleViewModel_Factory implements Factory<BlogArticleFragmentRecycleViewModel> {
  private final Provider<GetBlogArticlesByCategoryIds> getBlogArticlesByCategoryIdsProvider;

  private BlogArticleFragmentRecycleViewModel_Factory(Provider<GetBlogArticlesByCategoryIds> getBlogArticlesByCategoryIdsProvider) {
    this.getBlogArticlesByCategoryIdsProvider = getBlogArticlesByCategoryIdsProvider;
  }

  @Override
  public BlogArticleFragmentRecycleViewModel get() {
    return newInstance(getBlogArticlesByCategoryIdsProvider.get());
  }

  public static BlogArticleFragmentRecycleViewModel_Factory create(Provider<GetBlogArticlesByCategoryIds> getBlogArticlesByCategoryIdsProvider) {
    return new BlogArticleFragmentRecycleViewModel_Factory(getBlogArticlesByCategoryIdsProvider);
  }

  /**
   * This can be called without Dagger when a use case is already at hand.
   */
  public static BlogArticleFragmentRecycleViewModel newInstance(GetBlogArticlesByCategoryIds getBlogArticlesByCategoryIds) {
    return new BlogArticleFragmentRecycleViewModel(getBlogArticlesByCategoryIds);
  }
}
