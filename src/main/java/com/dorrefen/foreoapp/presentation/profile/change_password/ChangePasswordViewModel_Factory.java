/*
 * Builds ChangePasswordViewModel objects for Dagger. The private constructor only stores three
 * providers; create is the way to obtain a factory. Each get() pulls a ChangePasswordUseCase and a
 * Context to run the constructor, then sets the CommonEventDisposeUtils member through the shared
 * BaseViewModel injector. newInstance performs only the constructor step.
 */
package com.dorrefen.foreoapp.presentation.profile.change_password;

import android.content.Context;

import com.dorrefen.foreoapp.domain.usecases.profile.ChangePasswordUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.contextProvider = contextProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The providers are read on every call and newInstance uses new, so each get() returns a
    // distinct ViewModel. The arguments must follow the constructor's order: the use case first,
    // then the Context.
    ChangePasswordViewModel instance = newInstance(changePasswordUseCaseProvider.get(), contextProvider.get());
    // This runs only after the constructor has returned, so code inside the ViewModel constructor
    // cannot yet use CommonEventDisposeUtils.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, contextProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Only the constructor runs here, so an object built this way lacks CommonEventDisposeUtils
   * until a members injector is applied to it.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase,
      Context context) {
    return new ChangePasswordViewModel(changePasswordUseCase, context);
  }
}
