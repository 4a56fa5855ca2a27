/*
 * Creates DeviceCareViewModel instances, which need no dependencies, through one shared factory
 * object.
 */
package com.dorrefen.foreoapp.presentation.devices.devicecare;

import dagger.internal.Factory;

public final class DeviceCareViewModel_Factory implements Factory<DeviceCareViewModel> {
  @Override
  public DeviceCareViewModel get() {
    return newInstance();
  }

  public static DeviceCareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceCareViewModel newInstance() {
    return new DeviceCareViewModel();
  }

  /**
   * Java class initialization builds INSTANCE once, on the first create call, even across threads.
   */
  private static final class InstanceHolder {
    private static final DeviceCareViewModel_Factory INSTANCE = new DeviceCareViewModel_Factory();
  }
}
