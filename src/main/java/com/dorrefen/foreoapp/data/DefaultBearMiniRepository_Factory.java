/*
 * Supplies DefaultBearMiniRepository objects to Dagger from three providers: execution
 * dispatchers, a BluetoothProvider and a SharedPreferencesManager. Building the factory stores the
 * providers without touching them. get() resolves all three in argument order and hands the
 * results to newInstance, which calls the constructor directly.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBearMiniRepository_Factory implements Factory<DefaultBearMiniRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DefaultBearMiniRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultBearMiniRepository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultBearMiniRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultBearMiniRepository_Factory(dispatchersProvider, bluetoothProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers; the argument order
   * matches the repository constructor it calls.
   */
  public static DefaultBearMiniRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultBearMiniRepository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
