/*
 * Dagger factory for ResetPasswordViewModel: get() delegates to newInstance(), which calls the
 * no-argument constructor, so each call builds a fresh instance and nothing is cached between
 * calls.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ResetPasswordViewModel on each get().
 */
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * Private, so callers obtain the factory through create().
   */
  private ResetPasswordViewModel_Factory() {
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance();
  }

  public static ResetPasswordViewModel_Factory create() {
    return new ResetPasswordViewModel_Factory();
  }

  public static ResetPasswordViewModel newInstance() {
    return new ResetPasswordViewModel();
  }
}
