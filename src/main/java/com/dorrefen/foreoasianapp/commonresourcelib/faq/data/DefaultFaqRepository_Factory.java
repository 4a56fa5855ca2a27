/*
 * Constructs DefaultFaqRepository instances from ExecutionDispatchers and a BluetoothProvider,
 * like the Faq202 factory but with no Context. create() captures both Providers, and each get()
 * resolves them in argument order and builds a new repository through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFaqRepository_Factory implements Factory<DefaultFaqRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  /**
   * Private, so create() is the entry point, and neither Provider is called here.
   */
  private DefaultFaqRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public DefaultFaqRepository get() {
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get());
  }

  public static DefaultFaqRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    return new DefaultFaqRepository_Factory(dispatchersProvider, bluetoothProvider);
  }

  /**
   * Lets a caller that holds concrete dependencies build the repository without any Provider.
   */
  public static DefaultFaqRepository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider) {
    return new DefaultFaqRepository(dispatchers, bluetoothProvider);
  }
}
