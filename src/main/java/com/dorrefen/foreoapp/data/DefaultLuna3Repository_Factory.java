/*
 * Supplies DefaultLuna3Repository instances to Dagger using a dispatchers provider and a
 * BluetoothProvider provider. Both are kept in final fields at construction and first read in
 * get(), which passes one value from each to newInstance.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLuna3Repository_Factory implements Factory<DefaultLuna3Repository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  public DefaultLuna3Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public DefaultLuna3Repository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get());
  }

  public static DefaultLuna3Repository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    return new DefaultLuna3Repository_Factory(dispatchersProvider, bluetoothProvider);
  }

  /**
   * Constructs the repository straight from resolved values, without going through the providers.
   */
  public static DefaultLuna3Repository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider) {
    return new DefaultLuna3Repository(dispatchers, bluetoothProvider);
  }
}
