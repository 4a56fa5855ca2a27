/*
 * Creates GlobalDeviceCareViewModel with no dependencies, so every caller of create shares one
 * stateless factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare;

import dagger.internal.Factory;

public final class GlobalDeviceCareViewModel_Factory implements Factory<GlobalDeviceCareViewModel> {
  @Override
  public GlobalDeviceCareViewModel get() {
    return newInstance();
  }

  public static GlobalDeviceCareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalDeviceCareViewModel newInstance() {
    return new GlobalDeviceCareViewModel();
  }

  /**
   * The holder class is initialized on first use of INSTANCE, which the JVM makes lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final GlobalDeviceCareViewModel_Factory INSTANCE = new GlobalDeviceCareViewModel_Factory();
  }
}
