/*
 * Builds GlobalLuna3PlusMassageViewModel objects for Dagger from five providers: device
 * monitoring, a media video file lookup, the start and stop treatment use cases, and a content
 * repository. create keeps the providers in final fields. Each get() asks each provider once and
 * hands the five results to newInstance, which calls the view model constructor. The factory holds
 * no other state, so it can serve repeated get() calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalLuna3PlusMassageViewModel on each get().
 */
public final class GlobalLuna3PlusMassageViewModel_Factory implements Factory<GlobalLuna3PlusMassageViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider;

  private final Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider;

  /**
   * Typed as the ContentRepository interface. Passed as the fifth and last argument to the view
   * model constructor.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * Private, so it is reached only through create. Each parameter is stored as given, without
   * copying or null checks.
   */
  private GlobalLuna3PlusMassageViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider, Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider, Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider, Provider<ContentRepository> defaultContentRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.startLuna3PlusTreatmentUseCaseProvider = startLuna3PlusTreatmentUseCaseProvider;
    this.stopLuna3PlusMassageTreatmentUseCaseProvider = stopLuna3PlusMassageTreatmentUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  @Override
  public GlobalLuna3PlusMassageViewModel get() {
    // Left-to-right evaluation fixes the order in which the providers are called. An exception
    // from one stops the rest, and no view model is built.
    return newInstance(devicesMonitorUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), startLuna3PlusTreatmentUseCaseProvider.get(), stopLuna3PlusMassageTreatmentUseCaseProvider.get(), defaultContentRepositoryProvider.get());
  }

  public static GlobalLuna3PlusMassageViewModel_Factory create(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider, Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider, Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider, Provider<ContentRepository> defaultContentRepositoryProvider) {
    // Calls no provider. A null provider is stored here and only fails when get() dereferences it.
    return new GlobalLuna3PlusMassageViewModel_Factory(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, startLuna3PlusTreatmentUseCaseProvider, stopLuna3PlusMassageTreatmentUseCaseProvider, defaultContentRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from ready values without providers. With five distinct
   * parameter types, arguments in the wrong order do not compile.
   */
  public static GlobalLuna3PlusMassageViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase, GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase, StartLuna3PlusTreatmentUseCase startLuna3PlusTreatmentUseCase, StopLuna3PlusMassageTreatmentUseCase stopLuna3PlusMassageTreatmentUseCase, ContentRepository defaultContentRepository) {
    return new GlobalLuna3PlusMassageViewModel(devicesMonitorUseCase, getDeviceMediaVideoFileUseCase, startLuna3PlusTreatmentUseCase, stopLuna3PlusMassageTreatmentUseCase, defaultContentRepository);
  }
}
