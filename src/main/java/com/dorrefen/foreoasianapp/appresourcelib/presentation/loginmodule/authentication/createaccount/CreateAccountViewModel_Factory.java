/*
 * Supplies CreateAccountViewModel to dependency injection. With no constructor arguments there are
 * no providers to hold: get() simply forwards to newInstance, and each create call returns a
 * separate factory with no fields.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new CreateAccountViewModel on each get().
 */
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private CreateAccountViewModel_Factory() {
  }

  @Override
  public CreateAccountViewModel get() {
    return newInstance();
  }

  public static CreateAccountViewModel_Factory create() {
    return new CreateAccountViewModel_Factory();
  }

  public static CreateAccountViewModel newInstance() {
    return new CreateAccountViewModel();
  }
}
