/*
 * Dagger factory that builds GetDeviceRecommendedListUseCase on top of a GetProductsListUseCase
 * provider. get() resolves that provider and hands the result to newInstance.
 */
package com.dorrefen.foreoapp.shop.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDeviceRecommendedListUseCase_Factory implements Factory<GetDeviceRecommendedListUseCase> {
  private final Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

  private GetDeviceRecommendedListUseCase_Factory(
      Provider<GetProductsListUseCase> getProductsListUseCaseProvider) {
    this.getProductsListUseCaseProvider = getProductsListUseCaseProvider;
  }

  @Override
  public GetDeviceRecommendedListUseCase get() {
    // The product list use case is fetched from the provider per call. Whether two device use
    // cases share one therefore depends on that provider's binding.
    return newInstance(getProductsListUseCaseProvider.get());
  }

  public static GetDeviceRecommendedListUseCase_Factory create(
      Provider<GetProductsListUseCase> getProductsListUseCaseProvider) {
    return new GetDeviceRecommendedListUseCase_Factory(getProductsListUseCaseProvider);
  }

  public static GetDeviceRecommendedListUseCase newInstance(
      GetProductsListUseCase getProductsListUseCase) {
    return new GetDeviceRecommendedListUseCase(getProductsListUseCase);
  }
}
