/*
 * Builds DefaultFaq202Repository objects from three injected dependencies: ExecutionDispatchers, a
 * BluetoothProvider and an Android Context. create() stores the three Providers without resolving
 * them. get() resolves each one and passes the results to newInstance, which calls the repository
 * constructor with the same parameter order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data;

import android.content.Context;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFaq202Repository_Factory implements Factory<DefaultFaq202Repository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  /**
   * Supplies the Context that newInstance receives as its third argument.
   */
  private final Provider<Context> mContextProvider;

  private DefaultFaq202Repository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider, Provider<Context> mContextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DefaultFaq202Repository get() {
    // Java evaluates these arguments left to right, so on every call the providers are queried in
    // the order dispatchers, Bluetooth, then Context.
    return newInstance(dispatchersProvider.get(), bluetoothProvider.get(), mContextProvider.get());
  }

  public static DefaultFaq202Repository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<BluetoothProvider> bluetoothProvider, Provider<Context> mContextProvider) {
    return new DefaultFaq202Repository_Factory(dispatchersProvider, bluetoothProvider, mContextProvider);
  }

  public static DefaultFaq202Repository newInstance(ExecutionDispatchers dispatchers,
      BluetoothProvider bluetoothProvider, Context context) {
    return new DefaultFaq202Repository(dispatchers, bluetoothProvider, context);
  }
}
