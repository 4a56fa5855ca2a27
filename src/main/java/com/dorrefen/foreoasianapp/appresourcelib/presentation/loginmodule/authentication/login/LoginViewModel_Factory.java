/*
 * Dagger factory for LoginViewModel: get() goes through newInstance(), which calls the no-argument
 * constructor, so every call yields a separate instance.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new LoginViewModel on each get().
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Private, so the factory is obtained through create().
   */
  private LoginViewModel_Factory() {
  }

  @Override
  public LoginViewModel get() {
    return newInstance();
  }

  public static LoginViewModel_Factory create() {
    return new LoginViewModel_Factory();
  }

  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }
}
