/*
 * Dagger factory for DefaultLUNAfofoRepository, whose dependencies are a dispatcher source and a
 * BluetoothProvider source, with no ApiManager involved. create() captures the providers, and each
 * get() resolves them and forwards them to newInstance().
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultLUNAfofoRepository_Factory implements Factory<DefaultLUNAfofoRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  // The field name drops the usual Provider suffix, but it is still a Provider<BluetoothProvider>;
  // get() calls its get() to obtain the BluetoothProvider itself.
  private final Provider<BluetoothProvider> bluetoothProvider;

  private DefaultLUNAfofoRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public DefaultLUNAfofoRepository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get());
  }

  public static DefaultLUNAfofoRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    return new DefaultLUNAfofoRepository_Factory(dispatchersProvider, bluetoothProvider);
  }

  public static DefaultLUNAfofoRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider) {
    return new DefaultLUNAfofoRepository(dispatchers, bluetoothProvider);
  }
}
