/*
 * Supplies CreateAccountViewModel objects. A CreateAccountUseCase Provider is stored once, and
 * get() resolves it and passes the result through newInstance to the view model constructor.
 */
package com.dorrefen.foreoapp.presentation.authentication.createaccount;

import com.dorrefen.foreoapp.domain.usecases.authentication.createaccount.CreateAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  public CreateAccountViewModel_Factory(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider) {
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // The use case is requested from the provider on each call, so every view model built here
    // gets whatever instance the provider returns at that moment.
    return newInstance(createAccountUseCaseProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider) {
    return new CreateAccountViewModel_Factory(createAccountUseCaseProvider);
  }

  public static CreateAccountViewModel newInstance(CreateAccountUseCase cauc) {
    return new CreateAccountViewModel(cauc);
  }
}
