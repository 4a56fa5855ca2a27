/*
 * Supplies DefaultPeachRepository objects. get() asks the Context provider and the
 * BluetoothProvider provider for one value each, and newInstance passes them, Context first, to
 * the repository constructor. The private constructor leaves create as the only way to build the
 * factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultPeachRepository on each get().
 */
public final class DefaultPeachRepository_Factory implements Factory<DefaultPeachRepository> {
  private final Provider<Context> mContextProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private DefaultPeachRepository_Factory(Provider<Context> mContextProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    this.mContextProvider = mContextProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
  }

  @Override
  public DefaultPeachRepository get() {
    // Both providers are asked again on every call, and a new repository is returned each time.
    return newInstance(mContextProvider.get(), bluetoothProviderProvider.get());
  }

  public static DefaultPeachRepository_Factory create(Provider<Context> mContextProvider, Provider<BluetoothProvider> bluetoothProviderProvider) {
    return new DefaultPeachRepository_Factory(mContextProvider, bluetoothProviderProvider);
  }

  public static DefaultPeachRepository newInstance(Context mContext, BluetoothProvider bluetoothProvider) {
    return new DefaultPeachRepository(mContext, bluetoothProvider);
  }
}
