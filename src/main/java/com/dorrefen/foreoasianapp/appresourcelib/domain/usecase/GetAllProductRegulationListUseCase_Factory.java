/*
 * Supplies GetAllProductRegulationListUseCase instances from an AppResourceRepository provider:
 * create stores the provider, and get resolves it and passes the repository to newInstance.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllProductRegulationListUseCase_Factory implements Factory<GetAllProductRegulationListUseCase> {
  private final Provider<AppResourceRepository> appResourceRepositoryProvider;

  private GetAllProductRegulationListUseCase_Factory(
      Provider<AppResourceRepository> appResourceRepositoryProvider) {
    this.appResourceRepositoryProvider = appResourceRepositoryProvider;
  }

  /**
   * Runs once per requested instance; each call builds a new use case and queries the provider
   * again.
   */
  @Override
  public GetAllProductRegulationListUseCase get() {
    return newInstance(appResourceRepositoryProvider.get());
  }

  public static GetAllProductRegulationListUseCase_Factory create(
      Provider<AppResourceRepository> appResourceRepositoryProvider) {
    return new GetAllProductRegulationListUseCase_Factory(appResourceRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, without any provider.
   */
  public static GetAllProductRegulationListUseCase newInstance(
      AppResourceRepository appResourceRepository) {
    return new GetAllProductRegulationListUseCase(appResourceRepository);
  }
}
