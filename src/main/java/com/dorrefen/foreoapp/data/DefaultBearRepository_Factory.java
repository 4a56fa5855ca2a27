/*
 * Produces DefaultBearRepository instances for Dagger from dispatchers, a BluetoothProvider and a
 * SharedPreferencesManager. The providers are captured at construction and read only inside get(),
 * so building this factory resolves none of the dependencies. get() then delegates to newInstance.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBearRepository_Factory implements Factory<DefaultBearRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DefaultBearRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultBearRepository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Does the same as the constructor as a static method; it adds no checks, so a null provider
   * only shows up when get() calls it.
   */
  public static DefaultBearRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultBearRepository_Factory(dispatchersProvider, bluetoothProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultBearRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultBearRepository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
