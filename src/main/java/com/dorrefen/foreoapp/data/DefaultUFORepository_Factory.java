/*
 * Supplies DefaultUFORepository objects to Dagger, built from a dispatchers provider and a
 * BluetoothProvider provider. Construction only keeps the two providers. get() resolves them and
 * passes the values to newInstance, the one place in this class where the repository constructor
 * is called.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUFORepository_Factory implements Factory<DefaultUFORepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  public DefaultUFORepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public DefaultUFORepository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get());
  }

  public static DefaultUFORepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    return new DefaultUFORepository_Factory(dispatchersProvider, bluetoothProvider);
  }

  /**
   * Takes dependencies that are already resolved, with the dispatchers first.
   */
  public static DefaultUFORepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider) {
    return new DefaultUFORepository(dispatchers, bluetoothProvider);
  }
}
