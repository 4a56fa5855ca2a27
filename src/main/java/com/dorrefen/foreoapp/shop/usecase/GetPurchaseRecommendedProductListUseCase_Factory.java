/*
 * Dagger factory for GetPurchaseRecommendedProductListUseCase. It combines this package's
 * GetProductsListUseCase with GetPurchaseRecommendedListUseCase from the app resource library.
 * create() stores both providers, get() resolves them, and newInstance passes them to the
 * constructor in the same order.
 */
package com.dorrefen.foreoapp.shop.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetPurchaseRecommendedListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPurchaseRecommendedProductListUseCase_Factory implements Factory<GetPurchaseRecommendedProductListUseCase> {
  private final Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

  /**
   * This dependency comes from another module, so its provider must be bound in a graph that
   * includes that library.
   */
  private final Provider<GetPurchaseRecommendedListUseCase> getPurchaseRecommendedListUseCaseProvider;

  private GetPurchaseRecommendedProductListUseCase_Factory(
      Provider<GetProductsListUseCase> getProductsListUseCaseProvider,
      Provider<GetPurchaseRecommendedListUseCase> getPurchaseRecommendedListUseCaseProvider) {
    this.getProductsListUseCaseProvider = getProductsListUseCaseProvider;
    this.getPurchaseRecommendedListUseCaseProvider = getPurchaseRecommendedListUseCaseProvider;
  }

  @Override
  public GetPurchaseRecommendedProductListUseCase get() {
    // The product list provider is read before the recommended list provider. Each call returns a
    // new use case.
    return newInstance(getProductsListUseCaseProvider.get(), getPurchaseRecommendedListUseCaseProvider.get());
  }

  public static GetPurchaseRecommendedProductListUseCase_Factory create(
      Provider<GetProductsListUseCase> getProductsListUseCaseProvider,
      Provider<GetPurchaseRecommendedListUseCase> getPurchaseRecommendedListUseCaseProvider) {
    return new GetPurchaseRecommendedProductListUseCase_Factory(getProductsListUseCaseProvider, getPurchaseRecommendedListUseCaseProvider);
  }

  public static GetPurchaseRecommendedProductListUseCase newInstance(
      GetProductsListUseCase getProductsListUseCase,
      GetPurchaseRecommendedListUseCase getPurchaseRecommendedListUseCase) {
    return new GetPurchaseRecommendedProductListUseCase(getProductsListUseCase, getPurchaseRecommendedListUseCase);
  }
}
