/*
 * Produces DefaultF1Sv2Repository objects for Dagger by drawing a BluetoothProvider and a
 * SharedPreferencesManager from its two providers on each get and passing them, in that order, to
 * the repository constructor through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DefaultF1Sv2Repository_Factory implements Factory<DefaultF1Sv2Repository> {
  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultF1Sv2Repository_Factory(Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultF1Sv2Repository get() {
    // Each call asks both providers again and builds a new repository, so whether instances are
    // shared depends on how those providers are scoped, not on this class.
    return newInstance(bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultF1Sv2Repository_Factory create(
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultF1Sv2Repository_Factory(bluetoothProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultF1Sv2Repository newInstance(BluetoothProvider bluetoothProvider,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultF1Sv2Repository(bluetoothProvider, sharedPreferencesManager);
  }
}
