package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  @Override
  public ResetPasswordViewModel get() {
    return newInstance();
  }

  public static ResetPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordViewModel newInstance() {
    return new ResetPasswordViewModel();
  }

  private static final class InstanceHolder {
    static final ResetPasswordViewModel_Factory INSTANCE = new ResetPasswordViewModel_Factory();
  }
}
