/*
 * Supplies DefaultUFO2Repository objects from two providers, one for ExecutionDispatchers and one
 * for BluetoothProvider. get() reads both, and newInstance passes them, dispatchers first, to the
 * repository constructor. Code already holding the two objects can call newInstance itself. The
 * private constructor makes create the only way to obtain the factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultUFO2Repository on each get().
 */
public final class DefaultUFO2Repository_Factory implements Factory<DefaultUFO2Repository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private DefaultUFO2Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public DefaultUFO2Repository get() {
    // Each call produces a distinct repository from fresh provider lookups.
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get());
  }

  public static DefaultUFO2Repository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new DefaultUFO2Repository_Factory(dispatchersProvider, bluetoothProviderProvider);
  }

  public static DefaultUFO2Repository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider) {
    return new DefaultUFO2Repository(dispatchers, bluetoothProvider);
  }
}
