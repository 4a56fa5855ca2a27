/*
 * Supplies ActivateUserViewModel objects. The factory holds a Provider of ActivateUserUseCase, and
 * each get() resolves it and passes the use case to the view model constructor through
 * newInstance.
 */
package com.dorrefen.foreoapp.presentation.authentication.activate;

import com.dorrefen.foreoapp.domain.usecases.authentication.activateuser.ActivateUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateUserViewModel_Factory implements Factory<ActivateUserViewModel> {
  private final Provider<ActivateUserUseCase> activateUserUseCaseProvider;

  public ActivateUserViewModel_Factory(
      Provider<ActivateUserUseCase> activateUserUseCaseProvider) {
    this.activateUserUseCaseProvider = activateUserUseCaseProvider;
  }

  @Override
  public ActivateUserViewModel get() {
    return newInstance(activateUserUseCaseProvider.get());
  }

  public static ActivateUserViewModel_Factory create(
      Provider<ActivateUserUseCase> activateUserUseCaseProvider) {
    return new ActivateUserViewModel_Factory(activateUserUseCaseProvider);
  }

  /**
   * auuc is handed straight to the constructor, with no provider involved on this path.
   */
  public static ActivateUserViewModel newInstance(ActivateUserUseCase auuc) {
    return new ActivateUserViewModel(auuc);
  }
}
