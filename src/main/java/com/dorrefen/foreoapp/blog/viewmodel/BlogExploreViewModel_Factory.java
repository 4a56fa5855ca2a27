/*
 * Supplies BlogExploreViewModel objects to the injector. The single stored provider of
 * GetAllMainCategoriesArticlesUseCase is resolved on every get(), and the value goes through
 * newInstance() into the constructor. No view model is kept between calls.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.usecase.GetAllMainCategoriesArticlesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogExploreViewModel on each get().
 */
public final class BlogExploreViewModel_Factory implements Factory<BlogExploreViewModel> {
  private final Provider<GetAllMainCategoriesArticlesUseCase> getAllMainCategoriesArticlesUseCaseProvider;

  private BlogExploreViewModel_Factory(Provider<GetAllMainCategoriesArticlesUseCase> getAllMainCategoriesArticlesUseCaseProvider) {
    this.getAllMainCategoriesArticlesUseCaseProvider = getAllMainCategoriesArticlesUseCaseProvider;
  }

  @Override
  public BlogExploreViewModel get() {
    return newInstance(getAllMainCategoriesArticlesUseCaseProvider.get());
  }

  public static BlogExploreViewModel_Factory create(Provider<GetAllMainCategoriesArticlesUseCase> getAllMainCategoriesArticlesUseCaseProvider) {
    return new BlogExploreViewModel_Factory(getAllMainCategoriesArticlesUseCaseProvider);
  }

  /**
   * Can be called directly with a ready use case, bypassing the provider. get() also ends here, so
   * both paths build the view model the same way.
   */
  public static BlogExploreViewModel newInstance(GetAllMainCategoriesArticlesUseCase getAllMainCategoriesArticlesUseCase) {
    return new BlogExploreViewModel(getAllMainCategoriesArticlesUseCase);
  }
}
