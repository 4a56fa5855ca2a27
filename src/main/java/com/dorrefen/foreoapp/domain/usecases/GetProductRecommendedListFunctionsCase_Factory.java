/*
 * Dagger factory that creates GetProductRecommendedListFunctionsCase from a
 * GetDeviceSeriesListRepository supplied by a provider. create stores the provider, and each get
 * resolves it and calls the constructor through newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductRecommendedListFunctionsCase_Factory implements Factory<GetProductRecommendedListFunctionsCase> {
  private final Provider<GetDeviceSeriesListRepository> repositoryProvider;

  public GetProductRecommendedListFunctionsCase_Factory(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductRecommendedListFunctionsCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductRecommendedListFunctionsCase_Factory create(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    return new GetProductRecommendedListFunctionsCase_Factory(repositoryProvider);
  }

  public static GetProductRecommendedListFunctionsCase newInstance(
      GetDeviceSeriesListRepository repository) {
    return new GetProductRecommendedListFunctionsCase(repository);
  }
}
