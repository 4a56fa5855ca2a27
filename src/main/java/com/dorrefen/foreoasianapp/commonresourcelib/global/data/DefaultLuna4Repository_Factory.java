/*
 * Supplies DefaultLuna4Repository objects. get() asks each of the three stored providers for a
 * value in the order dispatchers, Bluetooth, preferences, and newInstance passes them to the
 * repository constructor in that same order. The private constructor leaves create as the only way
 * to obtain a factory. newInstance also serves callers that already have the dependencies in hand.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultLuna4Repository on each get().
 */
public final class DefaultLuna4Repository_Factory implements Factory<DefaultLuna4Repository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultLuna4Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultLuna4Repository get() {
    // Nothing is cached between calls, so each get() yields a separate repository built from fresh
    // provider lookups.
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultLuna4Repository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultLuna4Repository_Factory(dispatchersProvider, bluetoothProviderProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultLuna4Repository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultLuna4Repository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
