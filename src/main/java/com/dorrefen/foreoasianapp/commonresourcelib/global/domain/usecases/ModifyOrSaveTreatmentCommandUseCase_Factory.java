/*
 * Supplies ModifyOrSaveTreatmentCommandUseCase objects to the Dagger graph. create wraps a
 * provider of CommonEventDisposeUtils, and get resolves it and passes the result to newInstance.
 * newInstance only calls the constructor, so code outside the graph can also build one from an
 * instance it already holds.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ModifyOrSaveTreatmentCommandUseCase on each get().
 */
public final class ModifyOrSaveTreatmentCommandUseCase_Factory implements Factory<ModifyOrSaveTreatmentCommandUseCase> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ModifyOrSaveTreatmentCommandUseCase_Factory(Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ModifyOrSaveTreatmentCommandUseCase get() {
    // The dependency is resolved here rather than in the constructor, so nothing is looked up
    // until a use case is actually requested.
    return newInstance(commonEventDisposeUtilsProvider.get());
  }

  public static ModifyOrSaveTreatmentCommandUseCase_Factory create(Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ModifyOrSaveTreatmentCommandUseCase_Factory(commonEventDisposeUtilsProvider);
  }

  public static ModifyOrSaveTreatmentCommandUseCase newInstance(CommonEventDisposeUtils commonEventDisposeUtils) {
    return new ModifyOrSaveTreatmentCommandUseCase(commonEventDisposeUtils);
  }
}
