/*
 * Builds FaqViewModel objects for Dagger. get() pulls a GetFaqItemsUseCase and a
 * SearchFaqItemsUseCase from their providers, passes them to the constructor through newInstance,
 * and then sets CommonEventDisposeUtils through the shared BaseViewModel injector. create wraps
 * the three providers, and the private constructor only stores them.
 */
package com.dorrefen.foreoapp.presentation.support;

import com.dorrefen.foreoapp.domain.usecases.support.GetFaqItemsUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.SearchFaqItemsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<GetFaqItemsUseCase> getFaqItemsUseCaseProvider;

  private final Provider<SearchFaqItemsUseCase> searchFaqItemsUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private FaqViewModel_Factory(Provider<GetFaqItemsUseCase> getFaqItemsUseCaseProvider,
      Provider<SearchFaqItemsUseCase> searchFaqItemsUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.getFaqItemsUseCaseProvider = getFaqItemsUseCaseProvider;
    this.searchFaqItemsUseCaseProvider = searchFaqItemsUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FaqViewModel get() {
    // A new FaqViewModel is created on every call. The two use cases have different types, so
    // passing them in the wrong order would not compile.
    FaqViewModel instance = newInstance(getFaqItemsUseCaseProvider.get(), searchFaqItemsUseCaseProvider.get());
    // Member injection comes after construction, so the FaqViewModel constructor body cannot use
    // CommonEventDisposeUtils.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static FaqViewModel_Factory create(
      Provider<GetFaqItemsUseCase> getFaqItemsUseCaseProvider,
      Provider<SearchFaqItemsUseCase> searchFaqItemsUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FaqViewModel_Factory(getFaqItemsUseCaseProvider, searchFaqItemsUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Skips member injection; callers that use this method directly must set CommonEventDisposeUtils
   * themselves afterwards.
   */
  public static FaqViewModel newInstance(GetFaqItemsUseCase getFaqItemsUseCase,
      SearchFaqItemsUseCase searchFaqItemsUseCase) {
    return new FaqViewModel(getFaqItemsUseCase, searchFaqItemsUseCase);
  }
}
