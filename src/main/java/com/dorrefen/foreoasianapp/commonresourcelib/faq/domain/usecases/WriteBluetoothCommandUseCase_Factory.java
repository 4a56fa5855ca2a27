/*
 * Supplies WriteBluetoothCommandUseCase objects that wrap a BluetoothProvider. The factory keeps a
 * Dagger provider for it, and get() resolves that provider on each call and builds the use case
 * through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new WriteBluetoothCommandUseCase on each get().
 */
public final class WriteBluetoothCommandUseCase_Factory implements Factory<WriteBluetoothCommandUseCase> {
  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private WriteBluetoothCommandUseCase_Factory(Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public WriteBluetoothCommandUseCase get() {
    return newInstance(bluetoothProviderProvider.get());
  }

  public static WriteBluetoothCommandUseCase_Factory create(Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new WriteBluetoothCommandUseCase_Factory(bluetoothProviderProvider);
  }

  /**
   * Callers that already hold a BluetoothProvider can build the use case here directly, without
   * the stored provider.
   */
  public static WriteBluetoothCommandUseCase newInstance(BluetoothProvider bluetoothProvider) {
    return new WriteBluetoothCommandUseCase(bluetoothProvider);
  }
}
