/*
 * Builds GlobalBearFamilyTreatmentViewModel instances for the Dagger graph from five dependency
 * providers. create wraps the providers in a factory. Each get() call pulls one value from every
 * provider and hands them to newInstance, which calls the view-model constructor directly.
 * newInstance is public and static, so code that already holds the five dependencies can build a
 * view model without any providers. The factory keeps no state beyond the providers it was given.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StartBearFamilyTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StopBearFamilyTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one Provider per constructor parameter of the view model, and the field order matches the
 * argument order used in get() and newInstance.
 */
public final class GlobalBearFamilyTreatmentViewModel_Factory implements Factory<GlobalBearFamilyTreatmentViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<StartBearFamilyTreatmentUseCase> startBearFamilyTreatmentUseCaseProvider;

  private final Provider<StopBearFamilyTreatmentUseCase> stopBearFamilyTreatmentUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * Private so that create is the only way to obtain a factory; it only stores the providers and
   * resolves none of them, so dependencies are looked up only when get() runs.
   */
  private GlobalBearFamilyTreatmentViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<StartBearFamilyTreatmentUseCase> startBearFamilyTreatmentUseCaseProvider,
      Provider<StopBearFamilyTreatmentUseCase> stopBearFamilyTreatmentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.startBearFamilyTreatmentUseCaseProvider = startBearFamilyTreatmentUseCaseProvider;
    this.stopBearFamilyTreatmentUseCaseProvider = stopBearFamilyTreatmentUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  @Override
  public GlobalBearFamilyTreatmentViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order on every
    // call. Whether a call yields a fresh or shared object is decided by each provider, not by
    // this factory.
    return newInstance(devicesMonitorUseCaseProvider.get(), startBearFamilyTreatmentUseCaseProvider.get(), stopBearFamilyTreatmentUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), defaultContentRepositoryProvider.get());
  }

  /**
   * Performs no checks on the providers, so a null provider shows up only as a
   * NullPointerException on the first get().
   */
  public static GlobalBearFamilyTreatmentViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<StartBearFamilyTreatmentUseCase> startBearFamilyTreatmentUseCaseProvider,
      Provider<StopBearFamilyTreatmentUseCase> stopBearFamilyTreatmentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    return new GlobalBearFamilyTreatmentViewModel_Factory(devicesMonitorUseCaseProvider, startBearFamilyTreatmentUseCaseProvider, stopBearFamilyTreatmentUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, defaultContentRepositoryProvider);
  }

  /**
   * Skips the providers entirely and forwards its arguments to the constructor in the same order.
   * If the constructor's parameters are reordered or extended, this call, get() and the fields
   * must all change together.
   */
  public static GlobalBearFamilyTreatmentViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase,
      StartBearFamilyTreatmentUseCase startBearFamilyTreatmentUseCase,
      StopBearFamilyTreatmentUseCase stopBearFamilyTreatmentUseCase,
      GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase,
      ContentRepository defaultContentRepository) {
    return new GlobalBearFamilyTreatmentViewModel(devicesMonitorUseCase, startBearFamilyTreatmentUseCase, stopBearFamilyTreatmentUseCase, getDeviceMediaVideoFileUseCase, defaultContentRepository);
  }
}
