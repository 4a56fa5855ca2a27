/*
 * Supplies a CommonEventDisposeUtils to an already constructed TreatmentCompletedViewModel,
 * drawing it from a stored provider and handing it to the base view model injector to assign.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TreatmentCompletedViewModel_MembersInjector implements MembersInjector<TreatmentCompletedViewModel> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private TreatmentCompletedViewModel_MembersInjector(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  /**
   * Only entry point, since the constructor is private.
   */
  public static MembersInjector<TreatmentCompletedViewModel> create(
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new TreatmentCompletedViewModel_MembersInjector(commonEventDisposeUtilsProvider);
  }

  @Override
  public void injectMembers(TreatmentCompletedViewModel instance) {
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }
}
