/*
 * Builds GlobalLuna3MenMassageViewModel objects for Dagger from four providers: device monitoring,
 * a media video file lookup, and the start and stop use cases for the massage. create stores them,
 * and each get() pulls one value from each provider and forwards them to newInstance, which calls
 * the view model constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3MenMassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MenMassageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalLuna3MenMassageViewModel on each get().
 */
public final class GlobalLuna3MenMassageViewModel_Factory implements Factory<GlobalLuna3MenMassageViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  /**
   * The start and stop use cases come from separate providers, so each is resolved on its own on
   * every get().
   */
  private final Provider<StartLuna3MenMassageUseCase> startLuna3MenMassageUseCaseProvider;

  private final Provider<StopLuna3MenMassageUseCase> stopLuna3MenMassageUseCaseProvider;

  private GlobalLuna3MenMassageViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider, Provider<StartLuna3MenMassageUseCase> startLuna3MenMassageUseCaseProvider, Provider<StopLuna3MenMassageUseCase> stopLuna3MenMassageUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.startLuna3MenMassageUseCaseProvider = startLuna3MenMassageUseCaseProvider;
    this.stopLuna3MenMassageUseCaseProvider = stopLuna3MenMassageUseCaseProvider;
  }

  @Override
  public GlobalLuna3MenMassageViewModel get() {
    // Providers are called left to right in field order. If one throws, the later ones are skipped
    // and no view model is returned.
    return newInstance(devicesMonitorUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), startLuna3MenMassageUseCaseProvider.get(), stopLuna3MenMassageUseCaseProvider.get());
  }

  /**
   * Only stores the four providers. None is called until get() runs.
   */
  public static GlobalLuna3MenMassageViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider, Provider<StartLuna3MenMassageUseCase> startLuna3MenMassageUseCaseProvider, Provider<StopLuna3MenMassageUseCase> stopLuna3MenMassageUseCaseProvider) {
    return new GlobalLuna3MenMassageViewModel_Factory(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, startLuna3MenMassageUseCaseProvider, stopLuna3MenMassageUseCaseProvider);
  }

  /**
   * Code that already holds the four use cases can call this directly. Their distinct types make a
   * misordered call fail at compile time, and no null check is made.
   */
  public static GlobalLuna3MenMassageViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase, StartLuna3MenMassageUseCase startLuna3MenMassageUseCase, StopLuna3MenMassageUseCase stopLuna3MenMassageUseCase) {
    return new GlobalLuna3MenMassageViewModel(devicesMonitorUseCase, getDeviceMediaVideoFileUseCase, startLuna3MenMassageUseCase, stopLuna3MenMassageUseCase);
  }
}
