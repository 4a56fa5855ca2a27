/*
 * Supplies LegalAndRegulatoryViewModel to dependency injection from three providers: the
 * Application, CheckPermissionsGrantedUseCase and GetAllBrandProductRegulationListUseCase. Each
 * get() asks every provider once and newInstance passes the three values to the constructor in
 * that order; create is the only way to build the factory, since its constructor is private.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory;

import android.app.Application;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new LegalAndRegulatoryViewModel on each get().
 */
public final class LegalAndRegulatoryViewModel_Factory implements Factory<LegalAndRegulatoryViewModel> {
  /**
   * The three providers are fixed at creation and kept for the factory's lifetime.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider;

  private LegalAndRegulatoryViewModel_Factory(Provider<Application> applicationProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.getAllBrandProductRegulationListUseCaseProvider = getAllBrandProductRegulationListUseCaseProvider;
  }

  @Override
  public LegalAndRegulatoryViewModel get() {
    // The providers are called in constructor order, Application first; a provider that throws
    // stops the call before the view model is built.
    return newInstance(applicationProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), getAllBrandProductRegulationListUseCaseProvider.get());
  }

  public static LegalAndRegulatoryViewModel_Factory create(Provider<Application> applicationProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider) {
    return new LegalAndRegulatoryViewModel_Factory(applicationProvider, checkPermissionsGrantedUseCaseProvider, getAllBrandProductRegulationListUseCaseProvider);
  }

  /**
   * Lets code that already holds all three dependencies build the view model without providers.
   */
  public static LegalAndRegulatoryViewModel newInstance(Application application, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase, GetAllBrandProductRegulationListUseCase getAllBrandProductRegulationListUseCase) {
    return new LegalAndRegulatoryViewModel(application, checkPermissionsGrantedUseCase, getAllBrandProductRegulationListUseCase);
  }
}
