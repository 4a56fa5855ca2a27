/*
 * Fills in the one injectable member of an already constructed FAQCommonTreatmentViewModel, the
 * CommonEventDisposeUtils it inherits from its base class, by passing the work to
 * BaseViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FAQCommonTreatmentViewModel_MembersInjector implements MembersInjector<FAQCommonTreatmentViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private FAQCommonTreatmentViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  public static MembersInjector<FAQCommonTreatmentViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FAQCommonTreatmentViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  /**
   * Asks the provider for a value on every call and overwrites the member, so injecting the same
   * instance twice replaces the first value with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(FAQCommonTreatmentViewModel instance) {
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
