/*
 * Supplies DefaultLUNASmart4Repository instances. Each time get() is called, the three stored
 * providers are asked for the dispatchers, the BluetoothProvider and the SharedPreferencesManager.
 * The values reach the repository's constructor through newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultLUNASmart4Repository on each get().
 */
public final class DefaultLUNASmart4Repository_Factory implements Factory<DefaultLUNASmart4Repository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  /**
   * A same-package type, hence no import; it is the third and last constructor argument.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultLUNASmart4Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Every call resolves all three providers again; repositories share a dependency only when a
   * provider returns the same object twice.
   */
  @Override
  public DefaultLUNASmart4Repository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultLUNASmart4Repository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultLUNASmart4Repository_Factory(dispatchersProvider, bluetoothProviderProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Bypasses the providers; the three values go to the constructor in the same order.
   */
  public static DefaultLUNASmart4Repository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultLUNASmart4Repository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
