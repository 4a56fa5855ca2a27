/*
 * Supplies a BluetoothProvider from CommonDataModule, passing it a Context read from its provider
 * each time an instance is requested. The factory holds only the module and the Context provider
 * and caches nothing, so each get() call invokes the module again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import android.content.Context;

import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideCommonBluetoothProviderFactory implements Factory<BluetoothProvider> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private CommonDataModule_ProvideCommonBluetoothProviderFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothProvider get() {
    return provideCommonBluetoothProvider(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideCommonBluetoothProviderFactory create(CommonDataModule module,
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideCommonBluetoothProviderFactory(module, contextProvider);
  }

  /**
   * A null from the module raises NullPointerException here instead of reaching the injection
   * site.
   */
  public static BluetoothProvider provideCommonBluetoothProvider(CommonDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonBluetoothProvider(context));
  }
}
