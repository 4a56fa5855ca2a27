/*
 * Dagger factory that builds GetProductRecommendedListWithAllCase from two providers: a device
 * series repository and a GetProductsInfoCase. create only stores the providers. get resolves both
 * on every call and passes them, in constructor order, to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductRecommendedListWithAllCase_Factory implements Factory<GetProductRecommendedListWithAllCase> {
  private final Provider<GetDeviceSeriesListRepository> repositoryProvider;

  private final Provider<GetProductsInfoCase> getProductsInfoCaseProvider;

  public GetProductRecommendedListWithAllCase_Factory(
      Provider<GetDeviceSeriesListRepository> repositoryProvider,
      Provider<GetProductsInfoCase> getProductsInfoCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getProductsInfoCaseProvider = getProductsInfoCaseProvider;
  }

  @Override
  public GetProductRecommendedListWithAllCase get() {
    return newInstance(repositoryProvider.get(), getProductsInfoCaseProvider.get());
  }

  public static GetProductRecommendedListWithAllCase_Factory create(
      Provider<GetDeviceSeriesListRepository> repositoryProvider,
      Provider<GetProductsInfoCase> getProductsInfoCaseProvider) {
    return new GetProductRecommendedListWithAllCase_Factory(repositoryProvider, getProductsInfoCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding instances can build the use case
   * without any providers.
   */
  public static GetProductRecommendedListWithAllCase newInstance(
      GetDeviceSeriesListRepository repository, GetProductsInfoCase getProductsInfoCase) {
    return new GetProductRecommendedListWithAllCase(repository, getProductsInfoCase);
  }
}
