/*
 * Holds providers for dispatchers and the BluetoothProvider. On each get() it resolves both in
 * that order and passes them to newInstance(), which calls the DefaultLuna3PlusRepository
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultLuna3PlusRepository on each get().
 */
public final class DefaultLuna3PlusRepository_Factory implements Factory<DefaultLuna3PlusRepository> {
  /**
   * Stored without being called, so building the factory resolves no dependency.
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private DefaultLuna3PlusRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public DefaultLuna3PlusRepository get() {
    // Nothing is cached here; the two providers alone decide whether repositories share
    // dispatchers or Bluetooth access.
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get());
  }

  public static DefaultLuna3PlusRepository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new DefaultLuna3PlusRepository_Factory(dispatchersProvider, bluetoothProviderProvider);
  }

  /**
   * Works with values obtained some other way than through providers.
   */
  public static DefaultLuna3PlusRepository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider) {
    return new DefaultLuna3PlusRepository(dispatchers, bluetoothProvider);
  }
}
