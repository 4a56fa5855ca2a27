/*
 * Creates DefaultBearRepository objects for Dagger from four providers: execution dispatchers, a
 * Bluetooth provider, a shared-preferences manager and an Android Context. create captures the
 * providers, and each get pulls one value from every provider in order and passes them to
 * newInstance. That method calls the repository constructor, so each get yields a new instance.
 * The Context dependency is the only difference from the other repository factories in this
 * package.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import android.content.Context;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBearRepository_Factory implements Factory<DefaultBearRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the Android Context, which the other repository factories here do not take.
   */
  private final Provider<Context> contextProvider;

  private DefaultBearRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBearRepository get() {
    // The four values are read in the constructor's parameter order. An exception from any
    // provider ends the call before a repository is built.
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get());
  }

  public static DefaultBearRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> contextProvider) {
    // A private constructor makes this the single entry point for building the factory.
    return new DefaultBearRepository_Factory(dispatchersProvider, bluetoothProvider, sharedPreferencesManagerProvider, contextProvider);
  }

  public static DefaultBearRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager,
      Context context) {
    // Direct construction path, used by get and available to callers that hold all four
    // dependencies.
    return new DefaultBearRepository(dispatchers, bluetoothProvider, sharedPreferencesManager, context);
  }
}
