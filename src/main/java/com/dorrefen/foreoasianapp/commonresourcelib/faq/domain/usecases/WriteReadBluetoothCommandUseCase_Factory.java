/*
 * Supplies WriteReadBluetoothCommandUseCase objects which, like WriteBluetoothCommandUseCase in
 * the same package, are built here from a single BluetoothProvider. get() resolves the stored
 * provider and hands the result to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new WriteReadBluetoothCommandUseCase on each get().
 */
public final class WriteReadBluetoothCommandUseCase_Factory implements Factory<WriteReadBluetoothCommandUseCase> {
  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private WriteReadBluetoothCommandUseCase_Factory(Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public WriteReadBluetoothCommandUseCase get() {
    // Each call resolves the provider again rather than caching the first result in this factory.
    return newInstance(bluetoothProviderProvider.get());
  }

  public static WriteReadBluetoothCommandUseCase_Factory create(Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new WriteReadBluetoothCommandUseCase_Factory(bluetoothProviderProvider);
  }

  public static WriteReadBluetoothCommandUseCase newInstance(BluetoothProvider bluetoothProvider) {
    return new WriteReadBluetoothCommandUseCase(bluetoothProvider);
  }
}
