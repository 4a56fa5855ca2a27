/*
 * Builds DefaultLUNAfofoRepository from two providers, one for dispatchers and one for the
 * BluetoothProvider. create() stores them, and get() resolves both on every call before handing
 * the values to newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultLUNAfofoRepository on each get().
 */
public final class DefaultLUNAfofoRepository_Factory implements Factory<DefaultLUNAfofoRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private DefaultLUNAfofoRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public DefaultLUNAfofoRepository get() {
    // Dispatchers are resolved first, then Bluetooth; if the first provider throws, the second is
    // never asked.
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get());
  }

  /**
   * The only public way in, as the constructor is private.
   */
  public static DefaultLUNAfofoRepository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new DefaultLUNAfofoRepository_Factory(dispatchersProvider, bluetoothProviderProvider);
  }

  /**
   * Takes already resolved values, so no provider is needed.
   */
  public static DefaultLUNAfofoRepository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider) {
    return new DefaultLUNAfofoRepository(dispatchers, bluetoothProvider);
  }
}
