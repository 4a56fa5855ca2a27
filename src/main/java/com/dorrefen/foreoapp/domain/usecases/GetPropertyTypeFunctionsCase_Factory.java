/*
 * Supplies GetPropertyTypeFunctionsCase instances from a provider of the device-series repository;
 * get() resolves the repository and newInstance constructs the use case around it.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPropertyTypeFunctionsCase_Factory implements Factory<GetPropertyTypeFunctionsCase> {
  /**
   * Takes GetDeviceSeriesListRepository from foreoapp.domain.repository, a separate type from the
   * commonresourcelib one used by GetGlobalProductGroupTypeCase_Factory, so a binding for one does
   * not satisfy the other.
   */
  private final Provider<GetDeviceSeriesListRepository> repositoryProvider;

  public GetPropertyTypeFunctionsCase_Factory(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPropertyTypeFunctionsCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPropertyTypeFunctionsCase_Factory create(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    return new GetPropertyTypeFunctionsCase_Factory(repositoryProvider);
  }

  public static GetPropertyTypeFunctionsCase newInstance(GetDeviceSeriesListRepository repository) {
    return new GetPropertyTypeFunctionsCase(repository);
  }
}
