/*
 * Supplies CommonEventDisposeUtils to a GlobalAICommonTreatmentViewModel that already exists by
 * delegating to BaseViewModel_MembersInjector, the same step the factory's get() performs right
 * after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GlobalAICommonTreatmentViewModel_MembersInjector implements MembersInjector<GlobalAICommonTreatmentViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GlobalAICommonTreatmentViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(GlobalAICommonTreatmentViewModel instance) {
    // Fetches from the provider on every call, so a second injection into the same instance may
    // hand it a different object, depending on the binding.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<GlobalAICommonTreatmentViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalAICommonTreatmentViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
