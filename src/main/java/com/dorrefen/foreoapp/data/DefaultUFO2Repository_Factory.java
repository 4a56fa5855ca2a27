/*
 * Builds DefaultUFO2Repository instances for Dagger from execution dispatchers and a
 * BluetoothProvider. Both providers are stored at construction and read only in get(), which
 * forwards one value from each to newInstance.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUFO2Repository_Factory implements Factory<DefaultUFO2Repository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  public DefaultUFO2Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public DefaultUFO2Repository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get());
  }

  public static DefaultUFO2Repository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    return new DefaultUFO2Repository_Factory(dispatchersProvider, bluetoothProvider);
  }

  /**
   * Lets code that already holds both dependencies build the repository without providers.
   */
  public static DefaultUFO2Repository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider) {
    return new DefaultUFO2Repository(dispatchers, bluetoothProvider);
  }
}
