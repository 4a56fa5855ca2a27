/*
 * Creates GlobalCommonAdvancedViewModel instances for the Dagger graph in two phases. create
 * stores twelve providers. get() resolves the first eleven and passes them to newInstance, which
 * runs the constructor. It then resolves the twelfth, CommonEventDisposeUtils, and hands it to
 * BaseViewModel_MembersInjector.injectCommonEventDisposeUtils on the finished instance. That
 * member is therefore set only after the constructor returns. newInstance on its own performs only
 * the first phase, so a caller using it directly must do the injection step separately, for
 * example through GlobalCommonAdvancedViewModel_MembersInjector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds eleven providers that feed the constructor and one, commonEventDisposeUtilsProvider, that
 * feeds only the member injection step in get().
 */
public final class GlobalCommonAdvancedViewModel_Factory implements Factory<GlobalCommonAdvancedViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider;

  private final Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonDeviceRepository> commonDeviceRepositoryProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  /**
   * Unlike the other providers, this one is not passed to newInstance. It is read only in get(),
   * after the view model already exists.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private so that create is the only public way in; it just stores the twelve providers,
   * resolving none of them.
   */
  private GlobalCommonAdvancedViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider,
      Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getBatteryLevelUseCaseProvider = getBatteryLevelUseCaseProvider;
    this.stopBatteryLevelNotificationsUseCaseProvider = stopBatteryLevelNotificationsUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonDeviceRepositoryProvider = commonDeviceRepositoryProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalCommonAdvancedViewModel get() {
    // Resolves the eleven constructor providers left to right, in the constructor's parameter
    // order. The Context comes first because the view-model constructor takes it as its first
    // parameter.
    GlobalCommonAdvancedViewModel instance = newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), getBatteryLevelUseCaseProvider.get(), stopBatteryLevelNotificationsUseCaseProvider.get(), defaultContentRepositoryProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), devicesRepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonDeviceRepositoryProvider.get(), allFunctionsOffUseCaseProvider.get(), findTreatmentUseCaseProvider.get());
    // Runs after the constructor has returned, so code inside the constructor cannot rely on
    // CommonEventDisposeUtils being set yet. If this provider throws, the already-built instance
    // is dropped and get() does not return it.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    // Returns the instance only after both phases, so a caller of get() receives a view model
    // whose injected member has already been passed in.
    return instance;
  }

  /**
   * Takes the twelve providers in the same positional order as the private constructor. Several
   * parameters are repositories or use cases of different types, so a swap fails to compile rather
   * than silently miswiring.
   */
  public static GlobalCommonAdvancedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider,
      Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalCommonAdvancedViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, getBatteryLevelUseCaseProvider, stopBatteryLevelNotificationsUseCaseProvider, defaultContentRepositoryProvider, downloadDeviceMediaContentUseCaseProvider, devicesRepositoryProvider, getNorverexListUseCaseProvider, commonDeviceRepositoryProvider, allFunctionsOffUseCaseProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Performs construction only and takes eleven arguments, not twelve. It does not call
   * BaseViewModel_MembersInjector, so the CommonEventDisposeUtils member stays unset until a
   * separate injection step runs.
   */
  public static GlobalCommonAdvancedViewModel newInstance(Context context,
      DevicesMonitorUseCase devicesMonitorUseCase, GetBatteryLevelUseCase getBatteryLevelUseCase,
      StopBatteryLevelNotificationsUseCase stopBatteryLevelNotificationsUseCase,
      ContentRepository defaultContentRepository,
      DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase,
      DevicesRepository devicesRepository, GetNorverexListUseCase getNorverexListUseCase,
      CommonDeviceRepository commonDeviceRepository, AllFunctionsOffUseCase allFunctionsOffUseCase,
      FindTreatmentUseCase findTreatmentUseCase) {
    return new GlobalCommonAdvancedViewModel(context, devicesMonitorUseCase, getBatteryLevelUseCase, stopBatteryLevelNotificationsUseCase, defaultContentRepository, downloadDeviceMediaContentUseCase, devicesRepository, getNorverexListUseCase, commonDeviceRepository, allFunctionsOffUseCase, findTreatmentUseCase);
  }
}
