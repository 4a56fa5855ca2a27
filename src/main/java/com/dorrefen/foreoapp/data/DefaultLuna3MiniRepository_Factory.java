/*
 * Provides DefaultLuna3MiniRepository instances to Dagger, built from dispatchers, a
 * BluetoothProvider and a SharedPreferencesManager. The three providers are stored once in final
 * fields. get() is the only place they are read, and it passes the resolved values through
 * newInstance, so both ways of building the repository end in the same constructor call.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLuna3MiniRepository_Factory implements Factory<DefaultLuna3MiniRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DefaultLuna3MiniRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultLuna3MiniRepository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Has the same effect as the constructor, as a static method; the providers are stored as given,
   * without checks.
   */
  public static DefaultLuna3MiniRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultLuna3MiniRepository_Factory(dispatchersProvider, bluetoothProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultLuna3MiniRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultLuna3MiniRepository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
