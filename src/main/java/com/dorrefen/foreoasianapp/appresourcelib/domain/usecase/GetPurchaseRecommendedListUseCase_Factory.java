/*
 * Supplies GetPurchaseRecommendedListUseCase instances from a PurchaseRecommendedRepository
 * provider: create stores the provider, get resolves it, and newInstance calls the constructor
 * with the repository.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PurchaseRecommendedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPurchaseRecommendedListUseCase_Factory implements Factory<GetPurchaseRecommendedListUseCase> {
  private final Provider<PurchaseRecommendedRepository> purchaseRecommendedRepositoryProvider;

  private GetPurchaseRecommendedListUseCase_Factory(
      Provider<PurchaseRecommendedRepository> purchaseRecommendedRepositoryProvider) {
    this.purchaseRecommendedRepositoryProvider = purchaseRecommendedRepositoryProvider;
  }

  /**
   * Creates a new use case on every call. The repository is whatever the provider returns at that
   * moment, so any scoping lies with the provider.
   */
  @Override
  public GetPurchaseRecommendedListUseCase get() {
    return newInstance(purchaseRecommendedRepositoryProvider.get());
  }

  public static GetPurchaseRecommendedListUseCase_Factory create(
      Provider<PurchaseRecommendedRepository> purchaseRecommendedRepositoryProvider) {
    return new GetPurchaseRecommendedListUseCase_Factory(purchaseRecommendedRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static GetPurchaseRecommendedListUseCase newInstance(
      PurchaseRecommendedRepository purchaseRecommendedRepository) {
    return new GetPurchaseRecommendedListUseCase(purchaseRecommendedRepository);
  }
}
