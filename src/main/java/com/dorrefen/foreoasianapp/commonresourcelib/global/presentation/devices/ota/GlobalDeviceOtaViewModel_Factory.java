/*
 * Builds GlobalDeviceOtaViewModel objects from two providers, one for an OtaRepository and one for
 * a UFORepository. create only stores the providers. get reads each provider once per call, the
 * OTA repository first, and passes both values to newInstance. newInstance calls the view model
 * constructor in that same order and can also be called directly with repositories already in
 * hand.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalDeviceOtaViewModel_Factory implements Factory<GlobalDeviceOtaViewModel> {
  private final Provider<OtaRepository> defaultOtaRepositoryProvider;

  private final Provider<UFORepository> ufoDeviceRepositoryProvider;

  private GlobalDeviceOtaViewModel_Factory(
      Provider<OtaRepository> defaultOtaRepositoryProvider,
      Provider<UFORepository> ufoDeviceRepositoryProvider) {
    this.defaultOtaRepositoryProvider = defaultOtaRepositoryProvider;
    this.ufoDeviceRepositoryProvider = ufoDeviceRepositoryProvider;
  }

  @Override
  public GlobalDeviceOtaViewModel get() {
    // Makes a new view model on every call. The repositories it receives are whatever the two
    // providers return at that moment.
    return newInstance(defaultOtaRepositoryProvider.get(), ufoDeviceRepositoryProvider.get());
  }

  public static GlobalDeviceOtaViewModel_Factory create(
      Provider<OtaRepository> defaultOtaRepositoryProvider,
      Provider<UFORepository> ufoDeviceRepositoryProvider) {
    return new GlobalDeviceOtaViewModel_Factory(defaultOtaRepositoryProvider, ufoDeviceRepositoryProvider);
  }

  public static GlobalDeviceOtaViewModel newInstance(OtaRepository defaultOtaRepository,
      UFORepository ufoDeviceRepository) {
    return new GlobalDeviceOtaViewModel(defaultOtaRepository, ufoDeviceRepository);
  }
}
