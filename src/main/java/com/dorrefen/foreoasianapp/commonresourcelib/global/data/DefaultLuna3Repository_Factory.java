/*
 * Builds DefaultLuna3Repository objects by drawing one ExecutionDispatchers, one BluetoothProvider
 * and one SharedPreferencesManager from the providers it holds and handing them to the
 * repository's constructor through newInstance. The constructor is private, so create is the only
 * way to obtain the factory. Code that already holds the three dependencies can call newInstance
 * directly and skip the providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultLuna3Repository on each get().
 */
public final class DefaultLuna3Repository_Factory implements Factory<DefaultLuna3Repository> {
  /**
   * The factory keeps providers rather than their values, so every get() asks each provider again.
   * Whether repositories end up sharing a dependency depends only on what each provider returns.
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultLuna3Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultLuna3Repository get() {
    // Arguments go in constructor order: dispatchers, Bluetooth, then preferences.
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultLuna3Repository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultLuna3Repository_Factory(dispatchersProvider, bluetoothProviderProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultLuna3Repository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultLuna3Repository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
