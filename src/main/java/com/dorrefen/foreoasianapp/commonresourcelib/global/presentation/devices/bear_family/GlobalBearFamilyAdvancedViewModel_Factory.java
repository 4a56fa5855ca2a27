/*
 * Builds GlobalBearFamilyAdvancedViewModel instances for Dagger from ten providers. Each get()
 * call asks every provider for a value. Nine of those values go to the view model constructor
 * through newInstance. The tenth, CommonEventDisposeUtils, is assigned afterwards through
 * BaseViewModel_MembersInjector, so construction always comes before that injection. Whether
 * repeated get() calls share dependency objects depends only on what each provider returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger obtains one of these through create and then calls get() whenever it needs a new view
 * model.
 */
public final class GlobalBearFamilyAdvancedViewModel_Factory implements Factory<GlobalBearFamilyAdvancedViewModel> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider;

  private final Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  /**
   * This is the only provider not passed to the constructor. Its value is injected into the
   * finished instance by get().
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * The constructor is private, so instances come only from create. The argument order must match
   * the order create passes them in.
   */
  private GlobalBearFamilyAdvancedViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider,
      Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    // The providers are kept exactly as given, with no checks. A null provider only fails later,
    // when get() dereferences it.
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getBearFamilyBatteryLevelUseCaseProvider = getBearFamilyBatteryLevelUseCaseProvider;
    this.stopBearFamilyBatteryLevelNotificationsUseCaseProvider = stopBearFamilyBatteryLevelNotificationsUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.getDeviceMediaAudioFilesUseCaseProvider = getDeviceMediaAudioFilesUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalBearFamilyAdvancedViewModel get() {
    // The providers are queried left to right in constructor-argument order. If any of them
    // throws, no instance is created and the injection step never runs.
    GlobalBearFamilyAdvancedViewModel instance = newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), getBearFamilyBatteryLevelUseCaseProvider.get(), stopBearFamilyBatteryLevelNotificationsUseCaseProvider.get(), defaultContentRepositoryProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), getDeviceMediaAudioFilesUseCaseProvider.get(), devicesRepositoryProvider.get(), getNorverexListUseCaseProvider.get());
    // This runs after construction, so the view model constructor cannot yet see
    // CommonEventDisposeUtils. Removing this line would leave that base-class dependency
    // unassigned.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory wrapping the given providers. No provider is invoked here.
   */
  public static GlobalBearFamilyAdvancedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider,
      Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalBearFamilyAdvancedViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, getBearFamilyBatteryLevelUseCaseProvider, stopBearFamilyBatteryLevelNotificationsUseCaseProvider, defaultContentRepositoryProvider, downloadDeviceMediaContentUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, devicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * This builds the view model straight from ready-made values and skips member injection. A
   * caller using it directly must supply CommonEventDisposeUtils itself, for example through
   * BaseViewModel_MembersInjector.
   */
  public static GlobalBearFamilyAdvancedViewModel newInstance(Context context,
      DevicesMonitorUseCase devicesMonitorUseCase,
      GetBearFamilyBatteryLevelUseCase getBearFamilyBatteryLevelUseCase,
      StopBearFamilyBatteryLevelNotificationsUseCase stopBearFamilyBatteryLevelNotificationsUseCase,
      ContentRepository defaultContentRepository,
      DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase,
      GetDeviceMediaAudioFilesUseCase getDeviceMediaAudioFilesUseCase,
      DevicesRepository devicesRepository, GetNorverexListUseCase getNorverexListUseCase) {
    return new GlobalBearFamilyAdvancedViewModel(context, devicesMonitorUseCase, getBearFamilyBatteryLevelUseCase, stopBearFamilyBatteryLevelNotificationsUseCase, defaultContentRepository, downloadDeviceMediaContentUseCase, getDeviceMediaAudioFilesUseCase, devicesRepository, getNorverexListUseCase);
  }
}
