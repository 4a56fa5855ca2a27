/*
 * Builds GlobalAICommonTreatmentViewModel instances for Dagger by holding one Provider per
 * dependency and resolving none of them until get() is called. get() fetches nine constructor
 * dependencies and passes them through newInstance in a fixed order. It then hands the tenth
 * provider's CommonEventDisposeUtils to BaseViewModel_MembersInjector on the finished object. The
 * constructor is private, so create is the only way to obtain a factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ExecuteTreatmentStepUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ReallyStopCommonTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopCommonTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory keeps no view model of its own: every get() call constructs a new one, so a caller
 * that needs one shared instance must keep it itself.
 */
public final class GlobalAICommonTreatmentViewModel_Factory implements Factory<GlobalAICommonTreatmentViewModel> {
  /**
   * Two providers have the ContentRepository type, this one and contentRepositoryProvider, and
   * only their position in create, the constructor and newInstance tells them apart; swapping them
   * still compiles but hands each repository to the other view model parameter.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ExecuteTreatmentStepUseCase> executeTreatmentStepUseCaseProvider;

  private final Provider<StopCommonTreatmentUseCase> stopCommonTreatmentUseCaseProvider;

  private final Provider<ReallyStopCommonTreatmentUseCase> reallyStopCommonTreatmentUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<CommonDeviceRepository> repositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  /**
   * Unlike the other nine providers, this one is never passed to the view model constructor; get()
   * uses it only for the member injection step after construction.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created while the
   * factory itself is being built.
   */
  private GlobalAICommonTreatmentViewModel_Factory(
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ExecuteTreatmentStepUseCase> executeTreatmentStepUseCaseProvider,
      Provider<StopCommonTreatmentUseCase> stopCommonTreatmentUseCaseProvider,
      Provider<ReallyStopCommonTreatmentUseCase> reallyStopCommonTreatmentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<CommonDeviceRepository> repositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.executeTreatmentStepUseCaseProvider = executeTreatmentStepUseCaseProvider;
    this.stopCommonTreatmentUseCaseProvider = stopCommonTreatmentUseCaseProvider;
    this.reallyStopCommonTreatmentUseCaseProvider = reallyStopCommonTreatmentUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalAICommonTreatmentViewModel get() {
    // Calls each provider's get() once, left to right, in the exact order of newInstance's
    // parameters; whether a call returns a new or a shared object depends on how that provider is
    // bound.
    GlobalAICommonTreatmentViewModel instance = newInstance(defaultContentRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), executeTreatmentStepUseCaseProvider.get(), stopCommonTreatmentUseCaseProvider.get(), reallyStopCommonTreatmentUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), repositoryProvider.get(), contentRepositoryProvider.get(), findTreatmentUseCaseProvider.get());
    // Runs only after the constructor has returned, so code inside the view model constructor
    // cannot see the CommonEventDisposeUtils supplied here.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Takes the same ten providers in the same order as the private constructor, which a caller
   * wiring them by hand must keep, above all for the two ContentRepository providers.
   */
  public static GlobalAICommonTreatmentViewModel_Factory create(
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ExecuteTreatmentStepUseCase> executeTreatmentStepUseCaseProvider,
      Provider<StopCommonTreatmentUseCase> stopCommonTreatmentUseCaseProvider,
      Provider<ReallyStopCommonTreatmentUseCase> reallyStopCommonTreatmentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<CommonDeviceRepository> repositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalAICommonTreatmentViewModel_Factory(defaultContentRepositoryProvider, devicesMonitorUseCaseProvider, executeTreatmentStepUseCaseProvider, stopCommonTreatmentUseCaseProvider, reallyStopCommonTreatmentUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, repositoryProvider, contentRepositoryProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds the view model from objects that are already resolved but skips member injection, so an
   * instance made here has no CommonEventDisposeUtils from this call until something such as
   * GlobalAICommonTreatmentViewModel_MembersInjector supplies it.
   */
  public static GlobalAICommonTreatmentViewModel newInstance(
      ContentRepository defaultContentRepository, DevicesMonitorUseCase devicesMonitorUseCase,
      ExecuteTreatmentStepUseCase executeTreatmentStepUseCase,
      StopCommonTreatmentUseCase stopCommonTreatmentUseCase,
      ReallyStopCommonTreatmentUseCase reallyStopCommonTreatmentUseCase,
      GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase,
      CommonDeviceRepository repository, ContentRepository contentRepository,
      FindTreatmentUseCase findTreatmentUseCase) {
    return new GlobalAICommonTreatmentViewModel(defaultContentRepository, devicesMonitorUseCase, executeTreatmentStepUseCase, stopCommonTreatmentUseCase, reallyStopCommonTreatmentUseCase, getDeviceMediaVideoFileUseCase, repository, contentRepository, findTreatmentUseCase);
  }
}
