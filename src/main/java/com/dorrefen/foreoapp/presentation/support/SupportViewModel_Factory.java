/*
 * Builds SupportViewModel objects for Dagger. get() passes a single GetUserUseCase to the
 * constructor and then sets CommonEventDisposeUtils through the shared BaseViewModel injector.
 * create returns a factory holding both providers.
 */
package com.dorrefen.foreoapp.presentation.support;

import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private SupportViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public SupportViewModel get() {
    // Each call constructs a new SupportViewModel from the current provider value.
    SupportViewModel instance = newInstance(getUserUseCaseProvider.get());
    // This runs after construction, so the constructor cannot see CommonEventDisposeUtils.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static SupportViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new SupportViewModel_Factory(getUserUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Constructor only; CommonEventDisposeUtils stays unset until an injector runs on the result.
   */
  public static SupportViewModel newInstance(GetUserUseCase getUserUseCase) {
    return new SupportViewModel(getUserUseCase);
  }
}
