/*
 * Hands out ViewBluetoothDevicesListUseCase objects, which need no dependencies, and all create()
 * callers share one stateless factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase;

import dagger.internal.Factory;

public final class ViewBluetoothDevicesListUseCase_Factory implements Factory<ViewBluetoothDevicesListUseCase> {
  @Override
  public ViewBluetoothDevicesListUseCase get() {
    return newInstance();
  }

  public static ViewBluetoothDevicesListUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewBluetoothDevicesListUseCase newInstance() {
    return new ViewBluetoothDevicesListUseCase();
  }

  /**
   * INSTANCE is built on first use of this holder, and JVM class initialization runs that once,
   * even across threads.
   */
  private static final class InstanceHolder {
    static final ViewBluetoothDevicesListUseCase_Factory INSTANCE = new ViewBluetoothDevicesListUseCase_Factory();
  }
}
