/*
 * Dagger factory for SelectLanguageViewModel. It keeps three providers: one for the repository,
 * one for the UI-string use case and one for the dispose utility. Each get() reads all three
 * providers and hands the results to newInstance, which calls the constructor. create() builds the
 * factory, and newInstance also serves callers that already hold the three dependencies.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage;

import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SelectLanguageViewModel on each get().
 */
public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  /**
   * Providers, not values, are stored, so each get() asks them again and receives whatever they
   * return at that moment rather than something fixed when the factory was built.
   */
  private final Provider<AppResourceRepository> appResourceRepositoryProvider;

  private final Provider<GetUIStringCase> getUIStringCaseProvider;

  private final Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider;

  private SelectLanguageViewModel_Factory(Provider<AppResourceRepository> appResourceRepositoryProvider, Provider<GetUIStringCase> getUIStringCaseProvider, Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider) {
    this.appResourceRepositoryProvider = appResourceRepositoryProvider;
    this.getUIStringCaseProvider = getUIStringCaseProvider;
    this.appResourceEventDisposeUtilsProvider = appResourceEventDisposeUtilsProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // The providers are read in constructor-argument order: the repository first, then the use
    // case, then the dispose utility.
    return newInstance(appResourceRepositoryProvider.get(), getUIStringCaseProvider.get(), appResourceEventDisposeUtilsProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(Provider<AppResourceRepository> appResourceRepositoryProvider, Provider<GetUIStringCase> getUIStringCaseProvider, Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider) {
    return new SelectLanguageViewModel_Factory(appResourceRepositoryProvider, getUIStringCaseProvider, appResourceEventDisposeUtilsProvider);
  }

  public static SelectLanguageViewModel newInstance(AppResourceRepository appResourceRepository, GetUIStringCase getUIStringCase, AppResourceEventDisposeUtils appResourceEventDisposeUtils) {
    return new SelectLanguageViewModel(appResourceRepository, getUIStringCase, appResourceEventDisposeUtils);
  }
}
