/*
 * Builds DefaultDevicesRepository objects for Dagger: create wraps two providers in a factory, and
 * each get call pulls one ExecutionDispatchers and one BluetoothProvider from them and hands both
 * to newInstance, which calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DefaultDevicesRepository_Factory implements Factory<DefaultDevicesRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private DefaultDevicesRepository_Factory(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public DefaultDevicesRepository get() {
    // A new repository comes back on every call because nothing here caches it; dispatchers are
    // fetched before the Bluetooth provider, since Java evaluates arguments left to right.
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get());
  }

  public static DefaultDevicesRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    return new DefaultDevicesRepository_Factory(dispatchersProvider, bluetoothProvider);
  }

  public static DefaultDevicesRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider) {
    return new DefaultDevicesRepository(dispatchers, bluetoothProvider);
  }
}
