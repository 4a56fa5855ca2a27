/*
 * Supplies DefaultUFO3Repository objects. get() reads one ExecutionDispatchers and one
 * BluetoothProvider from the stored providers, and newInstance hands them to the repository
 * constructor in that order. Because the constructor is private, factories come only from create.
 * newInstance lets callers that already have both dependencies build a repository without
 * providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultUFO3Repository on each get().
 */
public final class DefaultUFO3Repository_Factory implements Factory<DefaultUFO3Repository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private DefaultUFO3Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public DefaultUFO3Repository get() {
    // No value is cached, so every call builds a fresh repository from new provider lookups.
    return newInstance(dispatchersProvider.get(), bluetoothProviderProvider.get());
  }

  public static DefaultUFO3Repository_Factory create(Provider<ExecutionDispatchers> dispatchersProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new DefaultUFO3Repository_Factory(dispatchersProvider, bluetoothProviderProvider);
  }

  public static DefaultUFO3Repository newInstance(ExecutionDispatchers dispatchers, BluetoothProvider bluetoothProvider) {
    return new DefaultUFO3Repository(dispatchers, bluetoothProvider);
  }
}
