/*
 * Supplies CommonEventDisposeUtils to a CommonTreatmentInfoViewModel that already exists, such as
 * one built through newInstance rather than through the factory's get. The assignment itself is
 * delegated to BaseViewModel_MembersInjector, so both paths share the same injection rule.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CommonTreatmentInfoViewModel_MembersInjector implements MembersInjector<CommonTreatmentInfoViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private CommonTreatmentInfoViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(CommonTreatmentInfoViewModel instance) {
    // Asks the provider on each call, so injecting the same instance twice replaces the value with
    // whatever the provider returns at that moment.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<CommonTreatmentInfoViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new CommonTreatmentInfoViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
