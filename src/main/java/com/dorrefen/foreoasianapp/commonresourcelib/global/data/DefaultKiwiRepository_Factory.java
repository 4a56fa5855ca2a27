/*
 * Keeps providers for the dispatchers, the BluetoothProvider and the SharedPreferencesManager. It
 * turns them into a DefaultKiwiRepository only when get() runs, so creating the factory resolves
 * nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultKiwiRepository on each get().
 */
public final class DefaultKiwiRepository_Factory implements Factory<DefaultKiwiRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  /**
   * SharedPreferencesManager needs no import because it lives in this same package.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultKiwiRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultKiwiRepository get() {
    // Each call queries the three providers in argument order and passes the results on, so
    // repositories share a dependency only when its provider returns the same object again.
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultKiwiRepository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultKiwiRepository_Factory(dispatchersProvider, bluetoothProviderProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Lets code that already holds the three values build the repository without providers.
   */
  public static DefaultKiwiRepository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultKiwiRepository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
