/*
 * Supplies SerialNumberViewModel to Dagger. It uses the same two dependencies as the
 * manual-registration factory: a non-Bluetooth device info use case and an Android Context, each
 * obtained from its provider when get() is called.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice;

import android.content.Context;

import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialNumberViewModel_Factory implements Factory<SerialNumberViewModel> {
  private final Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider;

  private final Provider<Context> contextProvider;

  public SerialNumberViewModel_Factory(
      Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getNonBluetoothDeviceInfoUseCaseProvider = getNonBluetoothDeviceInfoUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SerialNumberViewModel get() {
    // The use case is resolved before the Context, matching the order of the ViewModel
    // constructor's parameters.
    return newInstance(getNonBluetoothDeviceInfoUseCaseProvider.get(), contextProvider.get());
  }

  public static SerialNumberViewModel_Factory create(
      Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SerialNumberViewModel_Factory(getNonBluetoothDeviceInfoUseCaseProvider, contextProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies. It skips the providers and
   * always constructs a new ViewModel.
   */
  public static SerialNumberViewModel newInstance(GetNonBluetoothDeviceInfoUseCase getNonBluetoothDeviceInfoUseCase,
      Context context) {
    return new SerialNumberViewModel(getNonBluetoothDeviceInfoUseCase, context);
  }
}
