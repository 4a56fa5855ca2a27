/*
 * Produces GetGlobalFuntionListCase instances from the common-resource library's
 * GetDeviceSeriesListRepository, resolving it on each get and passing it to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGlobalFuntionListCase_Factory implements Factory<GetGlobalFuntionListCase> {
  private final Provider<GetDeviceSeriesListRepository> repositoryProvider;

  public GetGlobalFuntionListCase_Factory(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGlobalFuntionListCase get() {
    // The provider is asked again on every call, so repeated calls never reuse a use case from
    // this class.
    return newInstance(repositoryProvider.get());
  }

  public static GetGlobalFuntionListCase_Factory create(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    return new GetGlobalFuntionListCase_Factory(repositoryProvider);
  }

  public static GetGlobalFuntionListCase newInstance(
      GetDeviceSeriesListRepository scannedDevicesRepository) {
    // The scannedDevicesRepository parameter holds the common-resource library's
    // GetDeviceSeriesListRepository, the same type that GetCategoryProductsPropertyListCase takes.
    return new GetGlobalFuntionListCase(scannedDevicesRepository);
  }
}
