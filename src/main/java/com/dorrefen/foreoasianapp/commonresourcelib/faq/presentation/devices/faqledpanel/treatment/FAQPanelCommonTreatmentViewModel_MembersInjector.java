/*
 * Fills in CommonEventDisposeUtils on an existing FAQPanelCommonTreatmentViewModel by passing a
 * provider's value to BaseViewModel_MembersInjector. This is the same post-construction step the
 * view model factory's get() performs. The constructor is private, so instances come only from
 * create.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FAQPanelCommonTreatmentViewModel_MembersInjector implements MembersInjector<FAQPanelCommonTreatmentViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private FAQPanelCommonTreatmentViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public void injectMembers(FAQPanelCommonTreatmentViewModel instance) {
    // The provider is asked again on every call instead of the value being cached in this
    // injector, so each injected instance gets whatever the provider returns at that moment.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  public static MembersInjector<FAQPanelCommonTreatmentViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FAQPanelCommonTreatmentViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }
}
