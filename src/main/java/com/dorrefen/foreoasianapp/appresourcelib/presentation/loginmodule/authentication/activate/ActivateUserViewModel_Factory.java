package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivateUserViewModel_Factory implements Factory<ActivateUserViewModel> {
  @Override
  public ActivateUserViewModel get() {
    return newInstance();
  }

  public static ActivateUserViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivateUserViewModel newInstance() {
    return new ActivateUserViewModel();
  }

  private static final class InstanceHolder {
    static final ActivateUserViewModel_Factory INSTANCE = new ActivateUserViewModel_Factory();
  }
}
