package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance();
  }

  public static ForgotPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordViewModel newInstance() {
    return new ForgotPasswordViewModel();
  }

  private static final class InstanceHolder {
    static final ForgotPasswordViewModel_Factory INSTANCE = new ForgotPasswordViewModel_Factory();
  }
}
