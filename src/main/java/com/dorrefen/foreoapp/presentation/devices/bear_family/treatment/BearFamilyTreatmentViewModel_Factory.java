/*
 * Builds a BearFamilyTreatmentViewModel from seven dependencies: a device monitor, start and stop
 * use cases for both the standard and the mini treatment, a device video file lookup and a content
 * repository. The constructor or create stores one javax.inject Provider per dependency. get then
 * resolves every provider and passes the results to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with objects already in hand, which skips
 * the providers. The factory keeps no state besides the seven final provider references.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.treatment;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.treatments.StartBearMiniTreatmentUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.treatments.StartBearTreatmentUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.treatments.StopBearMiniTreatmentUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.treatments.StopBearTreatmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so an injection graph can ask for the view model by type
 * without knowing what it needs.
 */
public final class BearFamilyTreatmentViewModel_Factory implements Factory<BearFamilyTreatmentViewModel> {
  /**
   * Each provider field is set once in the constructor and never reassigned, so one factory object
   * always draws from the same seven sources.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<StartBearTreatmentUseCase> startBearTreatmentUseCaseProvider;

  private final Provider<StopBearTreatmentUseCase> stopBearTreatmentUseCaseProvider;

  private final Provider<StartBearMiniTreatmentUseCase> startBearMiniTreatmentUseCaseProvider;

  private final Provider<StopBearMiniTreatmentUseCase> stopBearMiniTreatmentUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  public BearFamilyTreatmentViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<StartBearTreatmentUseCase> startBearTreatmentUseCaseProvider,
      Provider<StopBearTreatmentUseCase> stopBearTreatmentUseCaseProvider,
      Provider<StartBearMiniTreatmentUseCase> startBearMiniTreatmentUseCaseProvider,
      Provider<StopBearMiniTreatmentUseCase> stopBearMiniTreatmentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    // Stored as given, with no null check; a null provider only fails later, when get dereferences
    // it.
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.startBearTreatmentUseCaseProvider = startBearTreatmentUseCaseProvider;
    this.stopBearTreatmentUseCaseProvider = stopBearTreatmentUseCaseProvider;
    this.startBearMiniTreatmentUseCaseProvider = startBearMiniTreatmentUseCaseProvider;
    this.stopBearMiniTreatmentUseCaseProvider = stopBearMiniTreatmentUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  /**
   * Each call resolves all seven providers again and returns a new view model. Whether the objects
   * inside it are fresh or shared depends on how each provider is bound, not on this method.
   */
  @Override
  public BearFamilyTreatmentViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked and no view model is built.
    return newInstance(devicesMonitorUseCaseProvider.get(), startBearTreatmentUseCaseProvider.get(), stopBearTreatmentUseCaseProvider.get(), startBearMiniTreatmentUseCaseProvider.get(), stopBearMiniTreatmentUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), defaultContentRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order; it adds no
   * checks and no caching.
   */
  public static BearFamilyTreatmentViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<StartBearTreatmentUseCase> startBearTreatmentUseCaseProvider,
      Provider<StopBearTreatmentUseCase> stopBearTreatmentUseCaseProvider,
      Provider<StartBearMiniTreatmentUseCase> startBearMiniTreatmentUseCaseProvider,
      Provider<StopBearMiniTreatmentUseCase> stopBearMiniTreatmentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    return new BearFamilyTreatmentViewModel_Factory(devicesMonitorUseCaseProvider, startBearTreatmentUseCaseProvider, stopBearTreatmentUseCaseProvider, startBearMiniTreatmentUseCaseProvider, stopBearMiniTreatmentUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, defaultContentRepositoryProvider);
  }

  /**
   * Takes already resolved objects and forwards them in the view model constructor's parameter
   * order. Every parameter has a distinct type, so swapping two arguments fails to compile rather
   * than passing the wrong object.
   */
  public static BearFamilyTreatmentViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase,
      StartBearTreatmentUseCase startBearTreatmentUseCase,
      StopBearTreatmentUseCase stopBearTreatmentUseCase,
      StartBearMiniTreatmentUseCase startBearMiniTreatmentUseCase,
      StopBearMiniTreatmentUseCase stopBearMiniTreatmentUseCase,
      GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase,
      ContentRepository defaultContentRepository) {
    return new BearFamilyTreatmentViewModel(devicesMonitorUseCase, startBearTreatmentUseCase, stopBearTreatmentUseCase, startBearMiniTreatmentUseCase, stopBearMiniTreatmentUseCase, getDeviceMediaVideoFileUseCase, defaultContentRepository);
  }
}
