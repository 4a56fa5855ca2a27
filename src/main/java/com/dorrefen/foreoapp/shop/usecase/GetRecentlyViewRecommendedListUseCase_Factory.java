/*
 * Dagger factory that builds GetRecentlyViewRecommendedListUseCase from a GetProductsListUseCase
 * provider and a Shop provider. get() resolves both and passes them to newInstance.
 */
package com.dorrefen.foreoapp.shop.usecase;

import com.dorrefen.foreoapp.shop.Shop;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRecentlyViewRecommendedListUseCase_Factory implements Factory<GetRecentlyViewRecommendedListUseCase> {
  private final Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

  private final Provider<Shop> shopProvider;

  private GetRecentlyViewRecommendedListUseCase_Factory(
      Provider<GetProductsListUseCase> getProductsListUseCaseProvider,
      Provider<Shop> shopProvider) {
    this.getProductsListUseCaseProvider = getProductsListUseCaseProvider;
    this.shopProvider = shopProvider;
  }

  @Override
  public GetRecentlyViewRecommendedListUseCase get() {
    // Both providers are queried on every call. The use case is always new, while sharing of the
    // Shop object depends on how Shop is bound.
    return newInstance(getProductsListUseCaseProvider.get(), shopProvider.get());
  }

  public static GetRecentlyViewRecommendedListUseCase_Factory create(
      Provider<GetProductsListUseCase> getProductsListUseCaseProvider,
      Provider<Shop> shopProvider) {
    return new GetRecentlyViewRecommendedListUseCase_Factory(getProductsListUseCaseProvider, shopProvider);
  }

  public static GetRecentlyViewRecommendedListUseCase newInstance(
      GetProductsListUseCase getProductsListUseCase, Shop shop) {
    return new GetRecentlyViewRecommendedListUseCase(getProductsListUseCase, shop);
  }
}
