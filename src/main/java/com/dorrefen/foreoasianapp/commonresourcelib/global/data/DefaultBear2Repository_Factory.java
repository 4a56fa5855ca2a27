/*
 * Builds DefaultBear2Repository objects for Dagger from three providers: execution dispatchers, a
 * Bluetooth provider and a shared-preferences manager. create wraps the providers, and each get
 * call asks every provider for a value and passes the three values to newInstance. newInstance
 * calls the constructor, so each get returns a new repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBear2Repository_Factory implements Factory<DefaultBear2Repository> {
  /**
   * The providers are held, not their values, so each lookup is deferred until get runs.
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultBear2Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultBear2Repository get() {
    // Provider values are fetched in constructor order; whether they are shared instances depends
    // on the providers themselves.
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static DefaultBear2Repository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultBear2Repository_Factory(dispatchersProvider, bluetoothProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a repository without providers.
   */
  public static DefaultBear2Repository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultBear2Repository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
