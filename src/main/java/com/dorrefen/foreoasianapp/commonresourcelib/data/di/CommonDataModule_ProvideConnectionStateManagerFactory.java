/*
 * Supplies the ConnectionStateManager from CommonDataModule, which builds it on top of a
 * BluetoothProvider. get() obtains the BluetoothProvider from its provider, then hands it to the
 * module through the static provide method.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideConnectionStateManagerFactory implements Factory<ConnectionStateManager> {
  private final CommonDataModule module;

  /**
   * Holds a Provider, not a BluetoothProvider itself. It is called on every get(), and whether
   * that returns one shared instance depends on its binding.
   */
  private final Provider<BluetoothProvider> bluetoothProvider;

  private CommonDataModule_ProvideConnectionStateManagerFactory(CommonDataModule module,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public ConnectionStateManager get() {
    return provideConnectionStateManager(module, bluetoothProvider.get());
  }

  public static CommonDataModule_ProvideConnectionStateManagerFactory create(
      CommonDataModule module, Provider<BluetoothProvider> bluetoothProvider) {
    return new CommonDataModule_ProvideConnectionStateManagerFactory(module, bluetoothProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ConnectionStateManager provideConnectionStateManager(CommonDataModule instance,
      BluetoothProvider bluetoothProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionStateManager(bluetoothProvider));
  }
}
