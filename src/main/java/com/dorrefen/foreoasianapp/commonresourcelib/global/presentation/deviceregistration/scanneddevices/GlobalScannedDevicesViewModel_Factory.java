/*
 * Builds GlobalScannedDevicesViewModel instances for Dagger from two providers, one per use case
 * the view model takes. Each get() call asks both providers for a value and hands them to
 * newInstance, which calls the constructor. No member injection follows, so the constructor
 * arguments are all this factory sets on the view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScanStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScannedDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalScannedDevicesViewModel_Factory implements Factory<GlobalScannedDevicesViewModel> {
  private final Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider;

  private final Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider;

  private GlobalScannedDevicesViewModel_Factory(
      Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider,
      Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider) {
    this.observeScanStateUseCaseProvider = observeScanStateUseCaseProvider;
    this.observeScannedDevicesUseCaseProvider = observeScannedDevicesUseCaseProvider;
  }

  @Override
  public GlobalScannedDevicesViewModel get() {
    // Calls the providers in constructor order, scan state first and scanned devices second, once
    // per get() call, giving a new view model each time.
    return newInstance(observeScanStateUseCaseProvider.get(), observeScannedDevicesUseCaseProvider.get());
  }

  public static GlobalScannedDevicesViewModel_Factory create(
      Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider,
      Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider) {
    return new GlobalScannedDevicesViewModel_Factory(observeScanStateUseCaseProvider, observeScannedDevicesUseCaseProvider);
  }

  public static GlobalScannedDevicesViewModel newInstance(
      ObserveScanStateUseCase observeScanStateUseCase,
      ObserveScannedDevicesUseCase observeScannedDevicesUseCase) {
    return new GlobalScannedDevicesViewModel(observeScanStateUseCase, observeScannedDevicesUseCase);
  }
}
