/*
 * Supplies CommonViewModel objects for Dagger from a DevicesRepository provider; create only
 * stores the provider, and each get call fetches a repository and passes it through newInstance to
 * the view model constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private CommonViewModel_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public CommonViewModel get() {
    // Two get calls give two distinct view model objects.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static CommonViewModel_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new CommonViewModel_Factory(devicesRepositoryProvider);
  }

  public static CommonViewModel newInstance(DevicesRepository devicesRepository) {
    return new CommonViewModel(devicesRepository);
  }
}
