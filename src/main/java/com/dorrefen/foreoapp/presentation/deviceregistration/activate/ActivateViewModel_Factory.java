/*
 * Builds ActivateViewModel objects for dependency injection through Dagger's Factory interface.
 * The constructor, or the static create method, stores five providers: one refreshes devices, and
 * four get or save first-time-use flags for the Bear and Bear Mini devices. Each get() call asks
 * every provider for a value and passes the five results to newInstance, which calls the ViewModel
 * constructor directly. Nothing is cached, so each get() yields a new ViewModel.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.activate;

import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearMiniIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMiniIsFirstTimeUsingDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateViewModel_Factory implements Factory<ActivateViewModel> {
  /**
   * Providers are stored unresolved, so a use case is obtained only when get() runs. A null
   * provider is not rejected here and would surface as a NullPointerException inside get().
   */
  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<GetBearIsFirstTimeUsingDeviceUseCase> getBearIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<GetBearMiniIsFirstTimeUsingDeviceUseCase> getBearMiniIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider;

  /**
   * All five parameters have distinct types, so passing them in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  public ActivateViewModel_Factory(Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<GetBearIsFirstTimeUsingDeviceUseCase> getBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<GetBearMiniIsFirstTimeUsingDeviceUseCase> getBearMiniIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider) {
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.getBearIsFirstTimeUsingDeviceUseCaseProvider = getBearIsFirstTimeUsingDeviceUseCaseProvider;
    this.getBearMiniIsFirstTimeUsingDeviceUseCaseProvider = getBearMiniIsFirstTimeUsingDeviceUseCaseProvider;
    this.saveBearIsFirstTimeUsingDeviceUseCaseProvider = saveBearIsFirstTimeUsingDeviceUseCaseProvider;
    this.saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider = saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider;
  }

  @Override
  public ActivateViewModel get() {
    // Providers are queried left to right in field order, once per call. Each Bear and Bear Mini
    // getter and saver goes to the ViewModel parameter of the same name, so the Bear and Bear Mini
    // flags stay separate.
    return newInstance(refreshDevicesUseCaseProvider.get(), getBearIsFirstTimeUsingDeviceUseCaseProvider.get(), getBearMiniIsFirstTimeUsingDeviceUseCaseProvider.get(), saveBearIsFirstTimeUsingDeviceUseCaseProvider.get(), saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same five providers in the same order.
   */
  public static ActivateViewModel_Factory create(
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<GetBearIsFirstTimeUsingDeviceUseCase> getBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<GetBearMiniIsFirstTimeUsingDeviceUseCase> getBearMiniIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider) {
    return new ActivateViewModel_Factory(refreshDevicesUseCaseProvider, getBearIsFirstTimeUsingDeviceUseCaseProvider, getBearMiniIsFirstTimeUsingDeviceUseCaseProvider, saveBearIsFirstTimeUsingDeviceUseCaseProvider, saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider);
  }

  /**
   * Builds the ViewModel from use cases that are already resolved, so hand-wired code or tests can
   * skip the providers entirely.
   */
  public static ActivateViewModel newInstance(RefreshDevicesUseCase refreshDevicesUseCase,
      GetBearIsFirstTimeUsingDeviceUseCase getBearIsFirstTimeUsingDeviceUseCase, GetBearMiniIsFirstTimeUsingDeviceUseCase getBearMiniIsFirstTimeUsingDeviceUseCase,
      SaveBearIsFirstTimeUsingDeviceUseCase saveBearIsFirstTimeUsingDeviceUseCase,
      SaveBearMiniIsFirstTimeUsingDeviceUseCase saveBearMiniIsFirstTimeUsingDeviceUseCase) {
    return new ActivateViewModel(refreshDevicesUseCase, getBearIsFirstTimeUsingDeviceUseCase, getBearMiniIsFirstTimeUsingDeviceUseCase, saveBearIsFirstTimeUsingDeviceUseCase, saveBearMiniIsFirstTimeUsingDeviceUseCase);
  }
}
