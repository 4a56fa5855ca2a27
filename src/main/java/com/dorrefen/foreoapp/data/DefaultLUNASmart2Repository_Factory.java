/*
 * Creates DefaultLUNASmart2Repository objects for Dagger from three providers:
 * ExecutionDispatchers, BluetoothProvider and SharedPreferencesManager. Construction, whether
 * through the constructor or create(), only keeps the providers. Resolution waits until get(),
 * which feeds one value from each into newInstance.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLUNASmart2Repository_Factory implements Factory<DefaultLUNASmart2Repository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DefaultLUNASmart2Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultLUNASmart2Repository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultLUNASmart2Repository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultLUNASmart2Repository_Factory(dispatchersProvider, bluetoothProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved, in the same order
   * get() supplies them.
   */
  public static DefaultLUNASmart2Repository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultLUNASmart2Repository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
