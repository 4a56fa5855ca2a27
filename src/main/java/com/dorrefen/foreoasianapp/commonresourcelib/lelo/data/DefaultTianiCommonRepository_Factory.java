/*
 * Creates DefaultTianiCommonRepository objects on Dagger's behalf, holding a BluetoothProvider
 * provider and a SharedPreferencesManager provider and resolving both only when get is invoked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DefaultTianiCommonRepository_Factory implements Factory<DefaultTianiCommonRepository> {
  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultTianiCommonRepository_Factory(Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultTianiCommonRepository get() {
    // Resolution order is Bluetooth first, then the preferences manager, because arguments are
    // evaluated left to right; with no caching, every call yields a distinct repository.
    return newInstance(bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Static entry point that builds the factory, as the constructor is private; the providers are
   * stored without any check.
   */
  public static DefaultTianiCommonRepository_Factory create(
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultTianiCommonRepository_Factory(bluetoothProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultTianiCommonRepository newInstance(BluetoothProvider bluetoothProvider,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultTianiCommonRepository(bluetoothProvider, sharedPreferencesManager);
  }
}
