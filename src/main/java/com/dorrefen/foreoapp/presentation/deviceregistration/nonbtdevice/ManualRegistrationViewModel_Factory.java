/*
 * Produces ManualRegistrationViewModel for Dagger from two providers, one for the non-Bluetooth
 * device info use case and one for an Android Context. Both are resolved on each get() and passed
 * to newInstance, which builds a new ViewModel.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice;

import android.content.Context;

import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualRegistrationViewModel_Factory implements Factory<ManualRegistrationViewModel> {
  private final Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoInfoUseCaseProvider;

  /**
   * The ViewModel receives whatever Context this provider returns at the moment get() is called.
   * Which Context that is depends on the binding behind the provider.
   */
  private final Provider<Context> contextProvider;

  public ManualRegistrationViewModel_Factory(
      Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoInfoUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getNonBluetoothDeviceInfoInfoUseCaseProvider = getNonBluetoothDeviceInfoInfoUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManualRegistrationViewModel get() {
    return newInstance(getNonBluetoothDeviceInfoInfoUseCaseProvider.get(), contextProvider.get());
  }

  public static ManualRegistrationViewModel_Factory create(
      Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoInfoUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ManualRegistrationViewModel_Factory(getNonBluetoothDeviceInfoInfoUseCaseProvider, contextProvider);
  }

  public static ManualRegistrationViewModel newInstance(
      GetNonBluetoothDeviceInfoUseCase getNonBluetoothDeviceInfoUseCase, Context context) {
    // Static builder for callers that already hold both values. It bypasses the providers.
    return new ManualRegistrationViewModel(getNonBluetoothDeviceInfoUseCase, context);
  }
}
