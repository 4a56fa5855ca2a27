/*
 * Builds DefaultLuna3PlusRepository objects for Dagger from two providers: execution dispatchers
 * and a BluetoothProvider. The stored providers are read only in get(), which resolves both and
 * constructs the repository through newInstance.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLuna3PlusRepository_Factory implements Factory<DefaultLuna3PlusRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  public DefaultLuna3PlusRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public DefaultLuna3PlusRepository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get());
  }

  public static DefaultLuna3PlusRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    return new DefaultLuna3PlusRepository_Factory(dispatchersProvider, bluetoothProvider);
  }

  /**
   * Builds the repository directly for callers that already hold the dependencies; the dispatchers
   * come first, then the BluetoothProvider.
   */
  public static DefaultLuna3PlusRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider) {
    return new DefaultLuna3PlusRepository(dispatchers, bluetoothProvider);
  }
}
