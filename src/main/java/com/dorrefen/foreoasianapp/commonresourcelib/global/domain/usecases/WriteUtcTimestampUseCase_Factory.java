/*
 * Supplies WriteUtcTimestampUseCase objects to the Dagger graph. create stores a provider of
 * BluetoothProvider, and get resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new WriteUtcTimestampUseCase on each get().
 */
public final class WriteUtcTimestampUseCase_Factory implements Factory<WriteUtcTimestampUseCase> {
  /**
   * The doubled name reflects a Dagger Provider whose value type is BluetoothProvider. The wrapper
   * and the Bluetooth type are separate things.
   */
  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private WriteUtcTimestampUseCase_Factory(Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public WriteUtcTimestampUseCase get() {
    return newInstance(bluetoothProviderProvider.get());
  }

  public static WriteUtcTimestampUseCase_Factory create(Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new WriteUtcTimestampUseCase_Factory(bluetoothProviderProvider);
  }

  public static WriteUtcTimestampUseCase newInstance(BluetoothProvider bluetoothProvider) {
    return new WriteUtcTimestampUseCase(bluetoothProvider);
  }
}
