/*
 * Builds GetProductDetailHistoryInfoUseCase objects for Dagger from a ShopContentRepository
 * supplied through a Provider. create() stores the Provider without calling it, and each get()
 * asks the Provider for a repository and passes it to newInstance, which constructs a fresh use
 * case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductDetailHistoryInfoUseCase_Factory implements Factory<GetProductDetailHistoryInfoUseCase> {
  /**
   * Held for the factory's whole lifetime and queried on every get(), never at construction.
   */
  private final Provider<ShopContentRepository> repositoryProvider;

  private GetProductDetailHistoryInfoUseCase_Factory(
      Provider<ShopContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductDetailHistoryInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductDetailHistoryInfoUseCase_Factory create(
      Provider<ShopContentRepository> repositoryProvider) {
    return new GetProductDetailHistoryInfoUseCase_Factory(repositoryProvider);
  }

  public static GetProductDetailHistoryInfoUseCase newInstance(
      ShopContentRepository repository) {
    return new GetProductDetailHistoryInfoUseCase(repository);
  }
}
