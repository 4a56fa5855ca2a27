/*
 * Supplies ActivateUserViewModel to dependency injection; the view model takes no constructor
 * arguments, so get() and newInstance both build one directly, the factory holds no state, and
 * create returns a new factory each time.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ActivateUserViewModel on each get().
 */
public final class ActivateUserViewModel_Factory implements Factory<ActivateUserViewModel> {
  private ActivateUserViewModel_Factory() {
  }

  @Override
  public ActivateUserViewModel get() {
    return newInstance();
  }

  public static ActivateUserViewModel_Factory create() {
    return new ActivateUserViewModel_Factory();
  }

  public static ActivateUserViewModel newInstance() {
    return new ActivateUserViewModel();
  }
}
