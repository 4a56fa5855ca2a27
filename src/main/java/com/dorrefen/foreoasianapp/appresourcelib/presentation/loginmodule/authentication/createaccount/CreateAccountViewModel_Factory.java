package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  @Override
  public CreateAccountViewModel get() {
    return newInstance();
  }

  public static CreateAccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccountViewModel newInstance() {
    return new CreateAccountViewModel();
  }

  private static final class InstanceHolder {
    static final CreateAccountViewModel_Factory INSTANCE = new CreateAccountViewModel_Factory();
  }
}
