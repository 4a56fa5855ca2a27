/*
 * Turns three providers into a DefaultLUNASmart2Repository: one for dispatchers, one for Bluetooth
 * access and one for the package-local SharedPreferencesManager. create() stores them, and get()
 * resolves each and forwards the values to newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultLUNASmart2Repository on each get().
 */
public final class DefaultLUNASmart2Repository_Factory implements Factory<DefaultLUNASmart2Repository> {
  /**
   * Held unresolved; the provider is asked for a value only inside get(), once per call.
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultLUNASmart2Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Providers are called left to right, so one that throws stops the call before the repository
   * constructor runs.
   */
  @Override
  public DefaultLUNASmart2Repository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to make the factory; the parameter order
   * must match the fields and the repository's constructor.
   */
  public static DefaultLUNASmart2Repository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultLUNASmart2Repository_Factory(dispatchersProvider, bluetoothProviderProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultLUNASmart2Repository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultLUNASmart2Repository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
