/*
 * Supplies DefaultUFORepository objects from an ExecutionDispatchers provider and a
 * BluetoothProvider provider. get() pulls one value from each, and newInstance passes them to the
 * repository constructor with dispatchers first. create is the only way to obtain the factory
 * since its constructor is private, and newInstance can be called directly with ready
 * dependencies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultUFORepository on each get().
 */
public final class DefaultUFORepository_Factory implements Factory<DefaultUFORepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private DefaultUFORepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public DefaultUFORepository get() {
    // Each call returns a new repository; the providers are asked again every time.
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get());
  }

  public static DefaultUFORepository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new DefaultUFORepository_Factory(dispatchersProvider, bluetoothProviderProvider);
  }

  public static DefaultUFORepository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider) {
    return new DefaultUFORepository(dispatchers, bluetoothProvider);
  }
}
