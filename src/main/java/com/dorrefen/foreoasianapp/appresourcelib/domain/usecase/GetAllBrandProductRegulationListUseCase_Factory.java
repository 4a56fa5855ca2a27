/*
 * Supplies GetAllBrandProductRegulationListUseCase instances from an AppResourceRepository
 * provider. create is the only way to obtain the factory because the constructor is private, and
 * get resolves the provider before newInstance builds the use case.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllBrandProductRegulationListUseCase_Factory implements Factory<GetAllBrandProductRegulationListUseCase> {
  private final Provider<AppResourceRepository> appResourceRepositoryProvider;

  private GetAllBrandProductRegulationListUseCase_Factory(
      Provider<AppResourceRepository> appResourceRepositoryProvider) {
    this.appResourceRepositoryProvider = appResourceRepositoryProvider;
  }

  /**
   * A new use case is created per call, each holding whatever repository the provider returns at
   * that moment.
   */
  @Override
  public GetAllBrandProductRegulationListUseCase get() {
    return newInstance(appResourceRepositoryProvider.get());
  }

  public static GetAllBrandProductRegulationListUseCase_Factory create(
      Provider<AppResourceRepository> appResourceRepositoryProvider) {
    return new GetAllBrandProductRegulationListUseCase_Factory(appResourceRepositoryProvider);
  }

  public static GetAllBrandProductRegulationListUseCase newInstance(
      AppResourceRepository appResourceRepository) {
    return new GetAllBrandProductRegulationListUseCase(appResourceRepository);
  }
}
