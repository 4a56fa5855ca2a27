/*
 * Builds GlobalCommonTreatmentViewModel instances for Dagger by holding one Provider per
 * dependency and resolving none of them until get() is called. get() fetches nine constructor
 * dependencies, starting with an Android Context, and passes them through newInstance in a fixed
 * order. It then gives the tenth provider's CommonEventDisposeUtils to
 * BaseViewModel_MembersInjector on the finished object. Only the static create method can make a
 * factory, since the constructor is private.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ExecuteTreatmentStepUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StartCommonTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopCommonTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() call constructs a new view model, so a caller that needs one shared instance must
 * keep it itself.
 */
public final class GlobalCommonTreatmentViewModel_Factory implements Factory<GlobalCommonTreatmentViewModel> {
  /**
   * The Context resolved from this provider goes straight to the view model constructor as its
   * first argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<StartCommonTreatmentUseCase> startCommonTreatmentUseCaseProvider;

  private final Provider<ExecuteTreatmentStepUseCase> executeTreatmentStepUseCaseProvider;

  private final Provider<StopCommonTreatmentUseCase> stopCommonTreatmentUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<CommonDeviceRepository> repositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  /**
   * Unlike the other nine providers, this one is never passed to the view model constructor; get()
   * uses it only for member injection after construction.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency, Context included, is
   * resolved while the factory itself is built.
   */
  private GlobalCommonTreatmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<StartCommonTreatmentUseCase> startCommonTreatmentUseCaseProvider,
      Provider<ExecuteTreatmentStepUseCase> executeTreatmentStepUseCaseProvider,
      Provider<StopCommonTreatmentUseCase> stopCommonTreatmentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<CommonDeviceRepository> repositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.startCommonTreatmentUseCaseProvider = startCommonTreatmentUseCaseProvider;
    this.executeTreatmentStepUseCaseProvider = executeTreatmentStepUseCaseProvider;
    this.stopCommonTreatmentUseCaseProvider = stopCommonTreatmentUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalCommonTreatmentViewModel get() {
    // Calls each provider's get() once, left to right, in the exact order of newInstance's
    // parameters; whether a call returns a new or a shared object depends on how that provider is
    // bound.
    GlobalCommonTreatmentViewModel instance = newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), startCommonTreatmentUseCaseProvider.get(), executeTreatmentStepUseCaseProvider.get(), stopCommonTreatmentUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), repositoryProvider.get(), contentRepositoryProvider.get(), findTreatmentUseCaseProvider.get());
    // Runs only after the constructor has returned, so code inside the view model constructor
    // cannot see the CommonEventDisposeUtils supplied here.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Takes the same ten providers in the same order as the private constructor, which anyone wiring
   * them by hand must keep.
   */
  public static GlobalCommonTreatmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<StartCommonTreatmentUseCase> startCommonTreatmentUseCaseProvider,
      Provider<ExecuteTreatmentStepUseCase> executeTreatmentStepUseCaseProvider,
      Provider<StopCommonTreatmentUseCase> stopCommonTreatmentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<CommonDeviceRepository> repositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalCommonTreatmentViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, startCommonTreatmentUseCaseProvider, executeTreatmentStepUseCaseProvider, stopCommonTreatmentUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, repositoryProvider, contentRepositoryProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds the view model from objects that are already resolved but skips member injection, so an
   * instance made here has no CommonEventDisposeUtils from this call until something such as
   * GlobalCommonTreatmentViewModel_MembersInjector supplies it.
   */
  public static GlobalCommonTreatmentViewModel newInstance(Context context,
      DevicesMonitorUseCase devicesMonitorUseCase,
      StartCommonTreatmentUseCase startCommonTreatmentUseCase,
      ExecuteTreatmentStepUseCase executeTreatmentStepUseCase,
      StopCommonTreatmentUseCase stopCommonTreatmentUseCase,
      GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase,
      CommonDeviceRepository repository, ContentRepository contentRepository,
      FindTreatmentUseCase findTreatmentUseCase) {
    return new GlobalCommonTreatmentViewModel(context, devicesMonitorUseCase, startCommonTreatmentUseCase, executeTreatmentStepUseCase, stopCommonTreatmentUseCase, getDeviceMediaVideoFileUseCase, repository, contentRepository, findTreatmentUseCase);
  }
}
