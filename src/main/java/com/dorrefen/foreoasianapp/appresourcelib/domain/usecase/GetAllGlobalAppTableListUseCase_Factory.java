/*
 * Supplies GetAllGlobalAppTableListUseCase instances: create wraps an AppResourceRepository
 * provider, and each get call resolves it and hands the repository to newInstance.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllGlobalAppTableListUseCase_Factory implements Factory<GetAllGlobalAppTableListUseCase> {
  private final Provider<AppResourceRepository> appResourceRepositoryProvider;

  private GetAllGlobalAppTableListUseCase_Factory(
      Provider<AppResourceRepository> appResourceRepositoryProvider) {
    this.appResourceRepositoryProvider = appResourceRepositoryProvider;
  }

  /**
   * Builds a new use case every time; the provider is consulted on each call, not once at
   * creation.
   */
  @Override
  public GetAllGlobalAppTableListUseCase get() {
    return newInstance(appResourceRepositoryProvider.get());
  }

  public static GetAllGlobalAppTableListUseCase_Factory create(
      Provider<AppResourceRepository> appResourceRepositoryProvider) {
    return new GetAllGlobalAppTableListUseCase_Factory(appResourceRepositoryProvider);
  }

  /**
   * Plain constructor call that skips the provider entirely.
   */
  public static GetAllGlobalAppTableListUseCase newInstance(
      AppResourceRepository appResourceRepository) {
    return new GetAllGlobalAppTableListUseCase(appResourceRepository);
  }
}
