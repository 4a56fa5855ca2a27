/*
 * Builds GlobalActivateViewModel as a dagger Factory from three providers, one per constructor
 * parameter. create stores the providers. Each get() asks every provider for a value and passes
 * the values, in constructor order, to newInstance, which calls the constructor. Whether the
 * dependencies are new or shared objects is decided by the providers passed in, not here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalActivateViewModel on each get().
 */
public final class GlobalActivateViewModel_Factory implements Factory<GlobalActivateViewModel> {
  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so instances come only from create.
   */
  private GlobalActivateViewModel_Factory(Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.getRegisterPlanListUseCaseProvider = getRegisterPlanListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalActivateViewModel get() {
    // The providers are resolved on each call, not when the factory is made, so each view model
    // gets its dependencies at the moment it is created.
    return newInstance(refreshDevicesUseCaseProvider.get(), getRegisterPlanListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static GlobalActivateViewModel_Factory create(Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalActivateViewModel_Factory(refreshDevicesUseCaseProvider, getRegisterPlanListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Static, so a view model can be built from ready-made dependencies without any providers.
   */
  public static GlobalActivateViewModel newInstance(RefreshDevicesUseCase refreshDevicesUseCase, GetRegisterPlanListUseCase getRegisterPlanListUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GlobalActivateViewModel(refreshDevicesUseCase, getRegisterPlanListUseCase, commonEventDisposeUtils);
  }
}
