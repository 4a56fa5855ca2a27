/*
 * Supplies BlogExploreChildViewModel objects to the injector. create() stores the one provider of
 * GetBlogArticlesByCategoryIdsNewApi, and get() resolves it and hands the value to newInstance(),
 * which runs the constructor.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIdsNewApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogExploreChildViewModel on each get().
 */
public final class BlogExploreChildViewModel_Factory implements Factory<BlogExploreChildViewModel> {
  private final Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider;

  private BlogExploreChildViewModel_Factory(Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider) {
    this.getBlogArticlesByCategoryIdsNewApiProvider = getBlogArticlesByCategoryIdsNewApiProvider;
  }

  @Override
  public BlogExploreChildViewModel get() {
    // The provider is read on each call rather than once at creation, so every view model gets
    // whatever the provider's binding returns at that moment.
    return newInstance(getBlogArticlesByCategoryIdsNewApiProvider.get());
  }

  public static BlogExploreChildViewModel_Factory create(Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider) {
    return new BlogExploreChildViewModel_Factory(getBlogArticlesByCategoryIdsNewApiProvider);
  }

  public static BlogExploreChildViewModel newInstance(GetBlogArticlesByCategoryIdsNewApi getBlogArticlesByCategoryIdsNewApi) {
    return new BlogExploreChildViewModel(getBlogArticlesByCategoryIdsNewApi);
  }
}
