/*
 * Supplies CommonHttpUtils to Dagger: each get() call fetches a GetDeviceSeriesListRepository from
 * its provider and passes it to the CommonHttpUtils constructor. No member-injection step follows,
 * so the constructor receives everything the factory provides.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonHttpUtils_Factory implements Factory<CommonHttpUtils> {
  private final Provider<GetDeviceSeriesListRepository> getDeviceSeriesListRepositoryProvider;

  private CommonHttpUtils_Factory(
      Provider<GetDeviceSeriesListRepository> getDeviceSeriesListRepositoryProvider) {
    this.getDeviceSeriesListRepositoryProvider = getDeviceSeriesListRepositoryProvider;
  }

  @Override
  public CommonHttpUtils get() {
    return newInstance(getDeviceSeriesListRepositoryProvider.get());
  }

  public static CommonHttpUtils_Factory create(
      Provider<GetDeviceSeriesListRepository> getDeviceSeriesListRepositoryProvider) {
    return new CommonHttpUtils_Factory(getDeviceSeriesListRepositoryProvider);
  }

  /**
   * Builds with a repository the caller already holds, and bypasses the provider.
   */
  public static CommonHttpUtils newInstance(
      GetDeviceSeriesListRepository getDeviceSeriesListRepository) {
    return new CommonHttpUtils(getDeviceSeriesListRepository);
  }
}
