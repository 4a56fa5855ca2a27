/*
 * Supplies LoginViewModel objects from three Providers, for LoginUseCase, LoginSocialUseCase and
 * GetSkinAnalysisUseCase. create() or the constructor stores all three. get() resolves them, and
 * newInstance passes them to the view model constructor in that fixed order.
 */
package com.dorrefen.foreoapp.presentation.authentication.login;

import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginSocialUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.GetSkinAnalysisUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginSocialUseCase> loginSocialUseCaseProvider;

  private final Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginSocialUseCase> loginSocialUseCaseProvider,
      Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginSocialUseCaseProvider = loginSocialUseCaseProvider;
    this.getSkinAnalysisUseCaseProvider = getSkinAnalysisUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // All three providers are resolved on each call, left to right, before the view model is
    // built. If any of them throws, no view model is created.
    return newInstance(loginUseCaseProvider.get(), loginSocialUseCaseProvider.get(), getSkinAnalysisUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginSocialUseCase> loginSocialUseCaseProvider,
      Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginSocialUseCaseProvider, getSkinAnalysisUseCaseProvider);
  }

  /**
   * luc, lsuc and gsauc go to the constructor in the order given, with no checks or defaults
   * applied here.
   */
  public static LoginViewModel newInstance(LoginUseCase luc, LoginSocialUseCase lsuc,
      GetSkinAnalysisUseCase gsauc) {
    return new LoginViewModel(luc, lsuc, gsauc);
  }
}
