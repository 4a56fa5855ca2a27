/*
 * Creates a SetupFiveViewModel in two stages for Dagger. get fetches an ObserveSetupCase and a
 * SetSkinAnalysisUseCase from the providers and builds the view model through newInstance. It then
 * sets the CommonEventDisposeUtils member through BaseViewModel_MembersInjector before returning
 * it. Because member injection comes after construction, the view model's constructor cannot use
 * that member.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup;

import com.dorrefen.foreoapp.domain.usecases.ObserveSetupCase;
import com.dorrefen.foreoapp.domain.usecases.profile.SetSkinAnalysisUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupFiveViewModel_Factory implements Factory<SetupFiveViewModel> {
  private final Provider<ObserveSetupCase> observesrtupcaseProvider;

  private final Provider<SetSkinAnalysisUseCase> setSkinAnalysisUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private SetupFiveViewModel_Factory(Provider<ObserveSetupCase> observesrtupcaseProvider,
      Provider<SetSkinAnalysisUseCase> setSkinAnalysisUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.observesrtupcaseProvider = observesrtupcaseProvider;
    this.setSkinAnalysisUseCaseProvider = setSkinAnalysisUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public SetupFiveViewModel get() {
    // Providers are queried on every get call, so whether each dependency is shared or new depends
    // on how that provider is bound.
    SetupFiveViewModel instance = newInstance(observesrtupcaseProvider.get(), setSkinAnalysisUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers; nothing is fetched from them until get is called.
   */
  public static SetupFiveViewModel_Factory create(
      Provider<ObserveSetupCase> observesrtupcaseProvider,
      Provider<SetSkinAnalysisUseCase> setSkinAnalysisUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new SetupFiveViewModel_Factory(observesrtupcaseProvider, setSkinAnalysisUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Runs only the constructor and skips member injection, so a caller using it directly must set
   * CommonEventDisposeUtils itself.
   */
  public static SetupFiveViewModel newInstance(ObserveSetupCase observesrtupcase,
      SetSkinAnalysisUseCase setSkinAnalysisUseCase) {
    return new SetupFiveViewModel(observesrtupcase, setSkinAnalysisUseCase);
  }
}
