/*
 * Supplies DefaultF1Sv1Repository instances through Dagger's Factory interface, pairing a
 * BluetoothProvider with a SharedPreferencesManager taken from two stored providers at the moment
 * get is called.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DefaultF1Sv1Repository_Factory implements Factory<DefaultF1Sv1Repository> {
  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Private, so create is the only way to build this factory; neither provider is checked for
   * null, so a null one surfaces as a NullPointerException only when get runs.
   */
  private DefaultF1Sv1Repository_Factory(Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultF1Sv1Repository get() {
    return newInstance(bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultF1Sv1Repository_Factory create(
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultF1Sv1Repository_Factory(bluetoothProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository directly, without going
   * through the providers.
   */
  public static DefaultF1Sv1Repository newInstance(BluetoothProvider bluetoothProvider,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultF1Sv1Repository(bluetoothProvider, sharedPreferencesManager);
  }
}
