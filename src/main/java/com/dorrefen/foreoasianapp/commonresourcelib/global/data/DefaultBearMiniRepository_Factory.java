/*
 * Supplies DefaultBearMiniRepository instances to Dagger. The factory keeps providers for
 * execution dispatchers, Bluetooth access and a shared-preferences manager. On each get it reads
 * all three providers and hands the values to newInstance, which constructs a new repository. No
 * instance is cached here, so any single-instance behaviour has to come from a caller that wraps
 * this factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Same shape as the other repository factories in this package, with one field per constructor
 * dependency.
 */
public final class DefaultBearMiniRepository_Factory implements Factory<DefaultBearMiniRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultBearMiniRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultBearMiniRepository get() {
    // Reading the providers at every call means a provider that returns new objects gives each
    // repository its own dependencies.
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultBearMiniRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Instances are created only through this method because the constructor is private.
    return new DefaultBearMiniRepository_Factory(dispatchersProvider, bluetoothProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Static, so the repository can be built directly from ready dependencies without a factory.
   */
  public static DefaultBearMiniRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider, SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultBearMiniRepository(dispatchers, bluetoothProvider, sharedPreferencesManager);
  }
}
