package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel get() {
    return newInstance();
  }

  public static LoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }

  private static final class InstanceHolder {
    static final LoginViewModel_Factory INSTANCE = new LoginViewModel_Factory();
  }
}
