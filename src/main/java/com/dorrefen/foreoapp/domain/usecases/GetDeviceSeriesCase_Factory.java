/*
 * Creates GetDeviceSeriesCase objects around this app's own GetDeviceSeriesListRepository,
 * imported from com.dorrefen.foreoapp.domain.repository rather than from the common-resource
 * library.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceSeriesCase_Factory implements Factory<GetDeviceSeriesCase> {
  private final Provider<GetDeviceSeriesListRepository> repositoryProvider;

  public GetDeviceSeriesCase_Factory(Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceSeriesCase get() {
    // Each call resolves the repository and returns a new use case, without caching it.
    return newInstance(repositoryProvider.get());
  }

  public static GetDeviceSeriesCase_Factory create(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    return new GetDeviceSeriesCase_Factory(repositoryProvider);
  }

  public static GetDeviceSeriesCase newInstance(GetDeviceSeriesListRepository repository) {
    return new GetDeviceSeriesCase(repository);
  }
}
