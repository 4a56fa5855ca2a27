/*
 * Supplies ScannedDevicesViewModel objects for Dagger from two Providers, one for the scan-state
 * use case and one for the scanned-devices use case. get() resolves both, in that order, and
 * passes them through the static newInstance(), so every call builds a new ViewModel, while
 * create() and the constructor only keep the Providers.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.scanneddevices;

import com.dorrefen.foreoapp.domain.usecases.ObserveScanStateUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveScannedDevicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannedDevicesViewModel_Factory implements Factory<ScannedDevicesViewModel> {
  private final Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider;

  private final Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider;

  public ScannedDevicesViewModel_Factory(
      Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider,
      Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider) {
    this.observeScanStateUseCaseProvider = observeScanStateUseCaseProvider;
    this.observeScannedDevicesUseCaseProvider = observeScannedDevicesUseCaseProvider;
  }

  @Override
  public ScannedDevicesViewModel get() {
    // The scan-state Provider is resolved before the scanned-devices one because Java evaluates
    // arguments left to right, so an exception from the first means the second is never asked.
    return newInstance(observeScanStateUseCaseProvider.get(), observeScannedDevicesUseCaseProvider.get());
  }

  public static ScannedDevicesViewModel_Factory create(
      Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider,
      Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider) {
    return new ScannedDevicesViewModel_Factory(observeScanStateUseCaseProvider, observeScannedDevicesUseCaseProvider);
  }

  public static ScannedDevicesViewModel newInstance(ObserveScanStateUseCase observeScanStateUseCase,
      ObserveScannedDevicesUseCase observeScannedDevicesUseCase) {
    return new ScannedDevicesViewModel(observeScanStateUseCase, observeScannedDevicesUseCase);
  }
}
