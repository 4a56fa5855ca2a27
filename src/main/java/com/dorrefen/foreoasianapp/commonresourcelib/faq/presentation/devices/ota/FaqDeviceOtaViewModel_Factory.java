/*
 * Makes a FaqDeviceOtaViewModel from a single OtaRepository provider. create stores the provider,
 * and each get asks it for a repository and builds a new ViewModel through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FaqDeviceOtaViewModel_Factory implements Factory<FaqDeviceOtaViewModel> {
  private final Provider<OtaRepository> defaultOtaRepositoryProvider;

  private FaqDeviceOtaViewModel_Factory(
      Provider<OtaRepository> defaultOtaRepositoryProvider) {
    this.defaultOtaRepositoryProvider = defaultOtaRepositoryProvider;
  }

  @Override
  public FaqDeviceOtaViewModel get() {
    return newInstance(defaultOtaRepositoryProvider.get());
  }

  public static FaqDeviceOtaViewModel_Factory create(
      Provider<OtaRepository> defaultOtaRepositoryProvider) {
    return new FaqDeviceOtaViewModel_Factory(defaultOtaRepositoryProvider);
  }

  /**
   * Callers with an existing repository can use this directly and skip the provider.
   */
  public static FaqDeviceOtaViewModel newInstance(OtaRepository defaultOtaRepository) {
    return new FaqDeviceOtaViewModel(defaultOtaRepository);
  }
}
