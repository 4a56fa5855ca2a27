/*
 * Builds Luna3MenMassageViewModel objects for dependency injection from four use cases, each held
 * as a javax.inject Provider. The constructor and create only store the providers. get then pulls
 * one value from each provider and passes them to newInstance, which calls the view model
 * constructor. Because no provider is asked until get runs, no use case is resolved before a view
 * model is actually requested, and whether use cases are shared or fresh is up to the providers,
 * not this class.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage.men;

import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StartLuna3MenMassageUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StopLuna3MenMassageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Luna3MenMassageViewModel_Factory implements Factory<Luna3MenMassageViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<StartLuna3MenMassageUseCase> startLuna3MenMassageUseCaseProvider;

  private final Provider<StopLuna3MenMassageUseCase> stopLuna3MenMassageUseCaseProvider;

  /**
   * Stores the four providers without calling any of them, so building the factory never resolves
   * a dependency.
   */
  public Luna3MenMassageViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<StartLuna3MenMassageUseCase> startLuna3MenMassageUseCaseProvider,
      Provider<StopLuna3MenMassageUseCase> stopLuna3MenMassageUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.startLuna3MenMassageUseCaseProvider = startLuna3MenMassageUseCaseProvider;
    this.stopLuna3MenMassageUseCaseProvider = stopLuna3MenMassageUseCaseProvider;
  }

  @Override
  public Luna3MenMassageViewModel get() {
    // Each call asks all four providers once, in the view model's constructor-parameter order, and
    // hands the results to newInstance; whether the view model gets fresh or shared use cases
    // depends on each provider's binding.
    return newInstance(devicesMonitorUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), startLuna3MenMassageUseCaseProvider.get(), stopLuna3MenMassageUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a factory that holds exactly these
   * providers.
   */
  public static Luna3MenMassageViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<StartLuna3MenMassageUseCase> startLuna3MenMassageUseCaseProvider,
      Provider<StopLuna3MenMassageUseCase> stopLuna3MenMassageUseCaseProvider) {
    return new Luna3MenMassageViewModel_Factory(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, startLuna3MenMassageUseCaseProvider, stopLuna3MenMassageUseCaseProvider);
  }

  /**
   * Lets code that already holds the four use cases build the view model directly, with no
   * provider involved.
   */
  public static Luna3MenMassageViewModel newInstance(DevicesMonitorUseCase dmuc,
      GetDeviceMediaVideoFileUseCase gdmvfuc, StartLuna3MenMassageUseCase slmmuc,
      StopLuna3MenMassageUseCase stopLuna3MenMassageUseCase) {
    return new Luna3MenMassageViewModel(dmuc, gdmvfuc, slmmuc, stopLuna3MenMassageUseCase);
  }
}
