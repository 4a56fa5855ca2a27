/*
 * Supplies Luna3MassageViewModel objects from nine providers. They cover the device monitor,
 * device media video and audio lookups, a massage-phase state-flow use case, start and stop use
 * cases for both the Luna 3 treatment and the Luna 3 Plus treatment, and a content repository.
 * Providers are only stored by the constructor and create. get resolves all of them on each call
 * and passes the results through newInstance to the view model constructor, so each view model
 * receives both the Luna 3 and the Luna 3 Plus start/stop pairs together.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.GetLuna3MassagePhaseStateFlowUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StartLuna3TreatmentUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StopLuna3MassageUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Luna3MassageViewModel_Factory implements Factory<Luna3MassageViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

  private final Provider<StartLuna3TreatmentUseCase> startLuna3TreatmentUseCaseProvider;

  private final Provider<StopLuna3MassageUseCase> stopLuna3MassageUseCaseProvider;

  /**
   * The field name says PhaseUseCase, but it holds a provider of
   * GetLuna3MassagePhaseStateFlowUseCase; the same name is reused for the matching constructor,
   * create and newInstance parameters.
   */
  private final Provider<GetLuna3MassagePhaseStateFlowUseCase> getLuna3MassagePhaseUseCaseProvider;

  private final Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider;

  private final Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider;

  /**
   * Provider of the ContentRepository handed to the view model as its defaultContentRepository
   * argument, the last constructor parameter.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * Keeps the nine providers as given, with no null checks and no early get calls, so building the
   * factory never creates any use case or repository.
   */
  public Luna3MassageViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider,
      Provider<StartLuna3TreatmentUseCase> startLuna3TreatmentUseCaseProvider,
      Provider<StopLuna3MassageUseCase> stopLuna3MassageUseCaseProvider,
      Provider<GetLuna3MassagePhaseStateFlowUseCase> getLuna3MassagePhaseUseCaseProvider,
      Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider,
      Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.getDeviceMediaAudioFilesUseCaseProvider = getDeviceMediaAudioFilesUseCaseProvider;
    this.startLuna3TreatmentUseCaseProvider = startLuna3TreatmentUseCaseProvider;
    this.stopLuna3MassageUseCaseProvider = stopLuna3MassageUseCaseProvider;
    this.getLuna3MassagePhaseUseCaseProvider = getLuna3MassagePhaseUseCaseProvider;
    this.startLuna3PlusTreatmentUseCaseProvider = startLuna3PlusTreatmentUseCaseProvider;
    this.stopLuna3PlusMassageTreatmentUseCaseProvider = stopLuna3PlusMassageTreatmentUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  /**
   * Resolves the providers left to right in the order the view model constructor expects. An
   * exception from any provider stops the remaining lookups and no view model is returned. Each
   * successful call yields a new Luna3MassageViewModel, since newInstance always constructs one
   * with new.
   */
  @Override
  public Luna3MassageViewModel get() {
    return newInstance(devicesMonitorUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), getDeviceMediaAudioFilesUseCaseProvider.get(), startLuna3TreatmentUseCaseProvider.get(), stopLuna3MassageUseCaseProvider.get(), getLuna3MassagePhaseUseCaseProvider.get(), startLuna3PlusTreatmentUseCaseProvider.get(), stopLuna3PlusMassageTreatmentUseCaseProvider.get(), defaultContentRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it takes the nine providers in the
   * same order and returns a new factory each time.
   */
  public static Luna3MassageViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider,
      Provider<StartLuna3TreatmentUseCase> startLuna3TreatmentUseCaseProvider,
      Provider<StopLuna3MassageUseCase> stopLuna3MassageUseCaseProvider,
      Provider<GetLuna3MassagePhaseStateFlowUseCase> getLuna3MassagePhaseUseCaseProvider,
      Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider,
      Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    return new Luna3MassageViewModel_Factory(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, startLuna3TreatmentUseCaseProvider, stopLuna3MassageUseCaseProvider, getLuna3MassagePhaseUseCaseProvider, startLuna3PlusTreatmentUseCaseProvider, stopLuna3PlusMassageTreatmentUseCaseProvider, defaultContentRepositoryProvider);
  }

  /**
   * Arguments go to the Luna3MassageViewModel constructor in exactly this order. If that
   * constructor changes, the fields, the constructor, get, create and this signature all have to
   * change with it so the nine slots keep lining up.
   */
  public static Luna3MassageViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase,
      GetDeviceMediaAudioFilesUseCase getDeviceMediaAudioFilesUseCase,
      StartLuna3TreatmentUseCase startLuna3TreatmentUseCase,
      StopLuna3MassageUseCase stopLuna3MassageUseCase,
      GetLuna3MassagePhaseStateFlowUseCase getLuna3MassagePhaseUseCase,
      StartLuna3PlusTreatmentUseCase startLuna3PlusTreatmentUseCase,
      StopLuna3PlusMassageTreatmentUseCase stopLuna3PlusMassageTreatmentUseCase,
      ContentRepository defaultContentRepository) {
    return new Luna3MassageViewModel(devicesMonitorUseCase, getDeviceMediaVideoFileUseCase, getDeviceMediaAudioFilesUseCase, startLuna3TreatmentUseCase, stopLuna3MassageUseCase, getLuna3MassagePhaseUseCase, startLuna3PlusTreatmentUseCase, stopLuna3PlusMassageTreatmentUseCase, defaultContentRepository);
  }
}
