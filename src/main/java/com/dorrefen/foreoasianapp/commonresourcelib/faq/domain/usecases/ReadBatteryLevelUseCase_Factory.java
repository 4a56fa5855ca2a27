/*
 * Produces ReadBatteryLevelUseCase objects that take a BluetoothProvider. The factory stores a
 * Dagger provider for that BluetoothProvider and, on each get(), resolves it and builds the use
 * case through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ReadBatteryLevelUseCase on each get().
 */
public final class ReadBatteryLevelUseCase_Factory implements Factory<ReadBatteryLevelUseCase> {
  /**
   * Holds a Dagger Provider whose get() yields the BluetoothProvider passed to the use case.
   */
  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private ReadBatteryLevelUseCase_Factory(Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public ReadBatteryLevelUseCase get() {
    return newInstance(bluetoothProviderProvider.get());
  }

  public static ReadBatteryLevelUseCase_Factory create(Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new ReadBatteryLevelUseCase_Factory(bluetoothProviderProvider);
  }

  public static ReadBatteryLevelUseCase newInstance(BluetoothProvider bluetoothProvider) {
    return new ReadBatteryLevelUseCase(bluetoothProvider);
  }
}
