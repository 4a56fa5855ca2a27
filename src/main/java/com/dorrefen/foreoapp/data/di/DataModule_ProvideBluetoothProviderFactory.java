/*
 * Supplies a BluetoothProvider by handing a Context from the injected provider to
 * DataModule.provideBluetoothProvider. A null result is turned into an immediate failure.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBluetoothProviderFactory implements Factory<BluetoothProvider> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideBluetoothProviderFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothProvider get() {
    // Every get() asks the Context provider and the module again, so two calls make two module
    // calls.
    return provideBluetoothProvider(module, contextProvider.get());
  }

  public static DataModule_ProvideBluetoothProviderFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideBluetoothProviderFactory(module, contextProvider);
  }

  public static BluetoothProvider provideBluetoothProvider(DataModule instance, Context context) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so callers can rely on a non-null BluetoothProvider.
    return Preconditions.checkNotNull(instance.provideBluetoothProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
