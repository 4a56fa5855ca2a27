/*
 * Builds GlobalTelinkLuna3PlusTreatmentViewModel instances from ten injected providers. A caller
 * gets the factory through create, which only stores the providers. Each get then pulls one value
 * from every provider, left to right, and hands the values to newInstance, which calls the view
 * model constructor. The factory keeps no state beyond its final provider fields and caches
 * nothing. Whether two view models share a dependency therefore depends only on what the providers
 * return. newInstance can also be called directly with values already in hand, skipping the
 * providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalTelinkLuna3PlusTreatmentViewModel on each get().
 */
public final class GlobalTelinkLuna3PlusTreatmentViewModel_Factory implements Factory<GlobalTelinkLuna3PlusTreatmentViewModel> {
  /**
   * Supplies the Android Context, the first constructor argument. It is read anew on every get
   * rather than captured once, so a provider that later returns a different Context affects only
   * view models built after that.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  /**
   * Typed as a ContentRepository provider despite its name. Its value becomes the seventh
   * constructor argument, between the battery-notification stop dependency and the
   * Luna4Repository.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create is the only way to build this factory. It calls none of the providers, so a
   * provider that fails or is null shows up on the first get, not here.
   */
  private GlobalTelinkLuna3PlusTreatmentViewModel_Factory(Provider<Context> contextProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider, Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider, Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider, Provider<ContentRepository> defaultContentRepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.getDeviceMediaAudioFilesUseCaseProvider = getDeviceMediaAudioFilesUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  /**
   * Java evaluates the ten provider calls left to right, so if one throws, the later providers are
   * never asked and no view model is built. A null provider field fails here with a
   * NullPointerException, and the resolved values are passed on with no null checks.
   */
  @Override
  public GlobalTelinkLuna3PlusTreatmentViewModel get() {
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), getDeviceMediaAudioFilesUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), defaultContentRepositoryProvider.get(), luna4RepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; the parameter order matches the fields.
   * Java generics are invariant and every Provider here has a distinct type argument, so passing
   * one in the wrong slot fails to compile.
   */
  public static GlobalTelinkLuna3PlusTreatmentViewModel_Factory create(Provider<Context> contextProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider, Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider, Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider, Provider<ContentRepository> defaultContentRepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalTelinkLuna3PlusTreatmentViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, defaultContentRepositoryProvider, luna4RepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds the view model from concrete values and is what get delegates to, so the constructor
   * call lives in one place. The parameter order follows the
   * GlobalTelinkLuna3PlusTreatmentViewModel constructor, which here starts with Context and ends
   * with CommonEventDisposeUtils.
   */
  public static GlobalTelinkLuna3PlusTreatmentViewModel newInstance(Context context, DevicesMonitorUseCase devicesMonitorUseCase, DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase, GetDeviceMediaAudioFilesUseCase getDeviceMediaAudioFilesUseCase, GetLuna3FamilyBatteryLevelNotification getLuna3FamilyBatteryLevelNotification, StopLuna3FamilyBatteryLevelNotification stopLuna3FamilyBatteryLevelNotification, ContentRepository defaultContentRepository, Luna4Repository luna4Repository, GetNorverexListUseCase getNorverexListUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GlobalTelinkLuna3PlusTreatmentViewModel(context, devicesMonitorUseCase, downloadDeviceMediaContentUseCase, getDeviceMediaAudioFilesUseCase, getLuna3FamilyBatteryLevelNotification, stopLuna3FamilyBatteryLevelNotification, defaultContentRepository, luna4Repository, getNorverexListUseCase, commonEventDisposeUtils);
  }
}
