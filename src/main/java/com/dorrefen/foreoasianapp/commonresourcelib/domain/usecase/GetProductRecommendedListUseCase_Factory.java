/*
 * Supplies GetProductRecommendedListUseCase objects, each built around a
 * GetDeviceSeriesListRepository rather than the ShopContentRepository the neighbouring use case
 * factories take. create() only captures the Provider, and get() resolves it and hands the result
 * to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductRecommendedListUseCase_Factory implements Factory<GetProductRecommendedListUseCase> {
  private final Provider<GetDeviceSeriesListRepository> getDeviceSeriesListRepositoryProvider;

  /**
   * Private so that create() is the only way to obtain a factory from outside the class.
   */
  private GetProductRecommendedListUseCase_Factory(
      Provider<GetDeviceSeriesListRepository> getDeviceSeriesListRepositoryProvider) {
    this.getDeviceSeriesListRepositoryProvider = getDeviceSeriesListRepositoryProvider;
  }

  @Override
  public GetProductRecommendedListUseCase get() {
    return newInstance(getDeviceSeriesListRepositoryProvider.get());
  }

  public static GetProductRecommendedListUseCase_Factory create(
      Provider<GetDeviceSeriesListRepository> getDeviceSeriesListRepositoryProvider) {
    return new GetProductRecommendedListUseCase_Factory(getDeviceSeriesListRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, skipping the Provider
   * lookup.
   */
  public static GetProductRecommendedListUseCase newInstance(
      GetDeviceSeriesListRepository getDeviceSeriesListRepository) {
    return new GetProductRecommendedListUseCase(getDeviceSeriesListRepository);
  }
}
