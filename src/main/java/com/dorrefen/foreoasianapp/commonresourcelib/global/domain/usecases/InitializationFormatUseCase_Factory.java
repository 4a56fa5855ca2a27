/*
 * Produces InitializationFormatUseCase from a BluetoothProvider and an Android Context. create
 * stores both providers, and get resolves them, Bluetooth first, before constructing through
 * newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new InitializationFormatUseCase on each get().
 */
public final class InitializationFormatUseCase_Factory implements Factory<InitializationFormatUseCase> {
  /**
   * A provider of a BluetoothProvider; calling get on it yields the BluetoothProvider object the
   * use case receives.
   */
  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private final Provider<Context> contextProvider;

  private InitializationFormatUseCase_Factory(Provider<BluetoothProvider> bluetoothProviderProvider, Provider<Context> contextProvider) {
    this.bluetoothProviderProvider = bluetoothProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InitializationFormatUseCase get() {
    // Both values are looked up again on each call, so every use case gets whatever the two
    // bindings supply at that moment.
    return newInstance(bluetoothProviderProvider.get(), contextProvider.get());
  }

  public static InitializationFormatUseCase_Factory create(Provider<BluetoothProvider> bluetoothProviderProvider, Provider<Context> contextProvider) {
    return new InitializationFormatUseCase_Factory(bluetoothProviderProvider, contextProvider);
  }

  /**
   * Parameter order, Bluetooth then Context, must match the constructor.
   */
  public static InitializationFormatUseCase newInstance(BluetoothProvider bluetoothProvider, Context context) {
    return new InitializationFormatUseCase(bluetoothProvider, context);
  }
}
