/*
 * Dagger Factory that builds GetProductPageRecommendedCase from a GetDeviceSeriesListRepository
 * provider. get() reads the provider and calls newInstance, which invokes the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductPageRecommendedCase_Factory implements Factory<GetProductPageRecommendedCase> {
  private final Provider<GetDeviceSeriesListRepository> repositoryProvider;

  private GetProductPageRecommendedCase_Factory(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductPageRecommendedCase get() {
    // The repository comes from the provider at this call, not when create ran, and each call
    // builds a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductPageRecommendedCase_Factory create(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    return new GetProductPageRecommendedCase_Factory(repositoryProvider);
  }

  public static GetProductPageRecommendedCase newInstance(
      GetDeviceSeriesListRepository repository) {
    return new GetProductPageRecommendedCase(repository);
  }
}
