/*
 * Builds GetGlobalProductGroupTypeCase objects for injection: get() asks the stored provider for a
 * device-series repository and passes it to newInstance, which calls the use case constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGlobalProductGroupTypeCase_Factory implements Factory<GetGlobalProductGroupTypeCase> {
  /**
   * This repository type comes from the commonresourcelib package, not from
   * foreoapp.domain.repository, which declares a different type with the same simple name.
   */
  private final Provider<GetDeviceSeriesListRepository> repositoryProvider;

  public GetGlobalProductGroupTypeCase_Factory(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGlobalProductGroupTypeCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGlobalProductGroupTypeCase_Factory create(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    return new GetGlobalProductGroupTypeCase_Factory(repositoryProvider);
  }

  public static GetGlobalProductGroupTypeCase newInstance(
      GetDeviceSeriesListRepository repository) {
    return new GetGlobalProductGroupTypeCase(repository);
  }
}
