/*
 * Builds AppResourceConfig objects from ten providers: one for the Application and nine for the
 * use cases, the repository and the event helper. create() only stores the providers. get() pulls
 * one value from each provider and passes them to newInstance(), which calls the AppResourceConfig
 * constructor. Nothing here keeps the result, so every get() yields a new AppResourceConfig and
 * resolves every dependency again. Any sharing of one config or of its dependencies has to come
 * from the scoping of the providers that are passed in.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckAppVersionUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAIChatConfigUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllGlobalAppTableListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCurrencySymbolListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SupportedLanguageCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppResourceConfig_Factory implements Factory<AppResourceConfig> {
  /**
   * Providers are kept unresolved, so no dependency is created until get() runs, and each later
   * get() asks them again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetAllProductRegulationListUseCase> getAllProductRegulationListUseCaseProvider;

  private final Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider;

  private final Provider<GetAllGlobalAppTableListUseCase> getAllGlobalAppTableListUseCaseProvider;

  /**
   * Holds the SupportedLanguageCase provider despite its field name. Its value becomes the fifth
   * constructor argument.
   */
  private final Provider<SupportedLanguageCase> getSupportLanguageListCaseProvider;

  private final Provider<AppResourceRepository> appResourceRepositoryProvider;

  private final Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider;

  private final Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider;

  private final Provider<GetCurrencySymbolListUseCase> getCurrencySymbolListUseCaseProvider;

  private final Provider<GetAIChatConfigUseCase> getAIChatConfigUseCaseProvider;

  /**
   * Private so that instances come only from create(). It stores the ten providers in parameter
   * order and does no other work.
   */
  private AppResourceConfig_Factory(Provider<Application> applicationProvider,
      Provider<GetAllProductRegulationListUseCase> getAllProductRegulationListUseCaseProvider,
      Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider,
      Provider<GetAllGlobalAppTableListUseCase> getAllGlobalAppTableListUseCaseProvider,
      Provider<SupportedLanguageCase> getSupportLanguageListCaseProvider,
      Provider<AppResourceRepository> appResourceRepositoryProvider,
      Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider,
      Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider,
      Provider<GetCurrencySymbolListUseCase> getCurrencySymbolListUseCaseProvider,
      Provider<GetAIChatConfigUseCase> getAIChatConfigUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getAllProductRegulationListUseCaseProvider = getAllProductRegulationListUseCaseProvider;
    this.getAllBrandProductRegulationListUseCaseProvider = getAllBrandProductRegulationListUseCaseProvider;
    this.getAllGlobalAppTableListUseCaseProvider = getAllGlobalAppTableListUseCaseProvider;
    this.getSupportLanguageListCaseProvider = getSupportLanguageListCaseProvider;
    this.appResourceRepositoryProvider = appResourceRepositoryProvider;
    this.appResourceEventDisposeUtilsProvider = appResourceEventDisposeUtilsProvider;
    this.checkAppVersionUseCaseProvider = checkAppVersionUseCaseProvider;
    this.getCurrencySymbolListUseCaseProvider = getCurrencySymbolListUseCaseProvider;
    this.getAIChatConfigUseCaseProvider = getAIChatConfigUseCaseProvider;
  }

  /**
   * Java evaluates the ten provider calls left to right, so the Application is obtained first and
   * the AI chat config use case last. If any provider throws, the exception propagates and no
   * config is built.
   */
  @Override
  public AppResourceConfig get() {
    return newInstance(applicationProvider.get(), getAllProductRegulationListUseCaseProvider.get(), getAllBrandProductRegulationListUseCaseProvider.get(), getAllGlobalAppTableListUseCaseProvider.get(), getSupportLanguageListCaseProvider.get(), appResourceRepositoryProvider.get(), appResourceEventDisposeUtilsProvider.get(), checkAppVersionUseCaseProvider.get(), getCurrencySymbolListUseCaseProvider.get(), getAIChatConfigUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring. Every parameter has a distinct type, so passing two providers
   * in swapped positions fails to compile instead of silently miswiring.
   */
  public static AppResourceConfig_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetAllProductRegulationListUseCase> getAllProductRegulationListUseCaseProvider,
      Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider,
      Provider<GetAllGlobalAppTableListUseCase> getAllGlobalAppTableListUseCaseProvider,
      Provider<SupportedLanguageCase> getSupportLanguageListCaseProvider,
      Provider<AppResourceRepository> appResourceRepositoryProvider,
      Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider,
      Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider,
      Provider<GetCurrencySymbolListUseCase> getCurrencySymbolListUseCaseProvider,
      Provider<GetAIChatConfigUseCase> getAIChatConfigUseCaseProvider) {
    return new AppResourceConfig_Factory(applicationProvider, getAllProductRegulationListUseCaseProvider, getAllBrandProductRegulationListUseCaseProvider, getAllGlobalAppTableListUseCaseProvider, getSupportLanguageListCaseProvider, appResourceRepositoryProvider, appResourceEventDisposeUtilsProvider, checkAppVersionUseCaseProvider, getCurrencySymbolListUseCaseProvider, getAIChatConfigUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the ten objects build a config without providers. No null
   * checks are made here, so nulls reach the AppResourceConfig constructor unchanged.
   */
  public static AppResourceConfig newInstance(Application application,
      GetAllProductRegulationListUseCase getAllProductRegulationListUseCase,
      GetAllBrandProductRegulationListUseCase getAllBrandProductRegulationListUseCase,
      GetAllGlobalAppTableListUseCase getAllGlobalAppTableListUseCase,
      SupportedLanguageCase getSupportLanguageListCase,
      AppResourceRepository appResourceRepository,
      AppResourceEventDisposeUtils appResourceEventDisposeUtils,
      CheckAppVersionUseCase checkAppVersionUseCase,
      GetCurrencySymbolListUseCase getCurrencySymbolListUseCase,
      GetAIChatConfigUseCase getAIChatConfigUseCase) {
    // Parameters pass straight through in the same order as the AppResourceConfig constructor
    // expects.
    return new AppResourceConfig(application, getAllProductRegulationListUseCase, getAllBrandProductRegulationListUseCase, getAllGlobalAppTableListUseCase, getSupportLanguageListCase, appResourceRepository, appResourceEventDisposeUtils, checkAppVersionUseCase, getCurrencySymbolListUseCase, getAIChatConfigUseCase);
  }
}
