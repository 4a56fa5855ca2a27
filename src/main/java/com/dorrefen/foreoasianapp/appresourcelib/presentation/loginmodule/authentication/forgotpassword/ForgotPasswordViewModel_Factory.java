/*
 * Supplies ForgotPasswordViewModel to dependency injection; since its constructor takes nothing,
 * the factory keeps no fields, get() delegates to newInstance, every get() returns a new view
 * model and create builds a new factory per call.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ForgotPasswordViewModel on each get().
 */
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private ForgotPasswordViewModel_Factory() {
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance();
  }

  public static ForgotPasswordViewModel_Factory create() {
    return new ForgotPasswordViewModel_Factory();
  }

  public static ForgotPasswordViewModel newInstance() {
    return new ForgotPasswordViewModel();
  }
}
