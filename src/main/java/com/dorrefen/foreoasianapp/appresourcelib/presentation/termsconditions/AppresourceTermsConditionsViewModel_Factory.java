/*
 * Dagger factory for AppresourceTermsConditionsViewModel, whose only dependency is the
 * terms-and-conditions list use case. get() reads the provider and passes the use case to
 * newInstance, which calls the constructor, so each call builds a new view model.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions;

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetTermsConditionsListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new AppresourceTermsConditionsViewModel on each get().
 */
public final class AppresourceTermsConditionsViewModel_Factory implements Factory<AppresourceTermsConditionsViewModel> {
  /**
   * The provider is kept rather than a use-case instance, so it is asked again on every get().
   */
  private final Provider<GetTermsConditionsListUseCase> getTermsConditionsListUseCaseProvider;

  private AppresourceTermsConditionsViewModel_Factory(Provider<GetTermsConditionsListUseCase> getTermsConditionsListUseCaseProvider) {
    this.getTermsConditionsListUseCaseProvider = getTermsConditionsListUseCaseProvider;
  }

  @Override
  public AppresourceTermsConditionsViewModel get() {
    // Reads the provider once per call and constructs with the result.
    return newInstance(getTermsConditionsListUseCaseProvider.get());
  }

  public static AppresourceTermsConditionsViewModel_Factory create(Provider<GetTermsConditionsListUseCase> getTermsConditionsListUseCaseProvider) {
    return new AppresourceTermsConditionsViewModel_Factory(getTermsConditionsListUseCaseProvider);
  }

  public static AppresourceTermsConditionsViewModel newInstance(GetTermsConditionsListUseCase getTermsConditionsListUseCase) {
    return new AppresourceTermsConditionsViewModel(getTermsConditionsListUseCase);
  }
}
