/*
 * Builds DefaultCommonDeviceRepository objects from two Providers, one for BluetoothProvider and
 * one for SharedPreferencesManager. A caller first obtains the factory through create, which wraps
 * both Providers. Each later get call pulls one value from each Provider and hands them to
 * newInstance, which runs the repository constructor. newInstance can also be called directly when
 * both dependencies are already at hand.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCommonDeviceRepository_Factory implements Factory<DefaultCommonDeviceRepository> {
  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultCommonDeviceRepository_Factory(Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.bluetoothProvider = bluetoothProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultCommonDeviceRepository get() {
    // Each call constructs a new repository object; whether the dependencies passed in are shared
    // between calls depends on the Providers given to create.
    return newInstance(bluetoothProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultCommonDeviceRepository_Factory create(
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultCommonDeviceRepository_Factory(bluetoothProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultCommonDeviceRepository newInstance(BluetoothProvider bluetoothProvider,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultCommonDeviceRepository(bluetoothProvider, sharedPreferencesManager);
  }
}
