/*
 * Supplies Luna3PlusMassageViewModel instances for dependency injection from five providers: four
 * use cases plus a ContentRepository. The path runs through create or the constructor, which only
 * store the providers, then get, which draws one value from each provider and forwards them to
 * newInstance, which calls the view model constructor. The argument order in get and newInstance
 * must stay aligned with the view model constructor. Each position there carries a distinct type,
 * so a mismatch stops compilation rather than failing at run time.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage.plus;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Luna3PlusMassageViewModel_Factory implements Factory<Luna3PlusMassageViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider;

  private final Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider;

  /**
   * Supplies the ContentRepository, the one dependency here that is a repository rather than a use
   * case; it is passed last to the view model.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * Keeps all five providers unresolved until get runs; nothing is looked up while the factory is
   * being built.
   */
  public Luna3PlusMassageViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider,
      Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.startLuna3PlusTreatmentUseCaseProvider = startLuna3PlusTreatmentUseCaseProvider;
    this.stopLuna3PlusMassageTreatmentUseCaseProvider = stopLuna3PlusMassageTreatmentUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  @Override
  public Luna3PlusMassageViewModel get() {
    // One call yields one view model; every provider is queried once per call, left to right,
    // matching the constructor's parameter order.
    return newInstance(devicesMonitorUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), startLuna3PlusTreatmentUseCaseProvider.get(), stopLuna3PlusMassageTreatmentUseCaseProvider.get(), defaultContentRepositoryProvider.get());
  }

  /**
   * Same result as calling the constructor, returning a factory that holds these exact providers.
   */
  public static Luna3PlusMassageViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider,
      Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    return new Luna3PlusMassageViewModel_Factory(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, startLuna3PlusTreatmentUseCaseProvider, stopLuna3PlusMassageTreatmentUseCaseProvider, defaultContentRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the resolved dependencies, bypassing
   * every provider.
   */
  public static Luna3PlusMassageViewModel newInstance(DevicesMonitorUseCase dmuc,
      GetDeviceMediaVideoFileUseCase gdmvfuc, StartLuna3PlusTreatmentUseCase slptuc,
      StopLuna3PlusMassageTreatmentUseCase slpmtuc, ContentRepository repository) {
    return new Luna3PlusMassageViewModel(dmuc, gdmvfuc, slptuc, slpmtuc, repository);
  }
}
