/*
 * Produces Luna3MenTreatmentViewModel instances for dependency injection from eight providers.
 * These cover device monitoring, media content lookup and download, video file lookup, getting and
 * stopping battery level notifications, a ContentRepository and an MTU use case. The constructor
 * and create only keep the providers; get asks each one once and passes the eight values to
 * newInstance, which calls the view model constructor in the same order. Because nothing is
 * resolved until get runs, the factory can be built before the providers are able to produce
 * values. Each request for a view model takes whatever the providers return at that moment.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaContentUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Luna3MenTreatmentViewModel_Factory implements Factory<Luna3MenTreatmentViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetDeviceMediaContentUseCase> getDeviceMediaContentUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  /**
   * Getting and stopping the battery level notification arrive as two separate providers, so the
   * view model receives both halves from here; which it calls, and when, is decided inside the
   * view model.
   */
  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * Provides SetLuna3PlusMtuUseCase, which is passed as the last constructor argument.
   */
  private final Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider;

  /**
   * Only assigns fields and calls no provider, so constructing the factory cannot fail on an
   * unresolved dependency.
   */
  public Luna3MenTreatmentViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaContentUseCase> getDeviceMediaContentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getDeviceMediaContentUseCaseProvider = getDeviceMediaContentUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.setLuna3PlusMtuUseCaseProvider = setLuna3PlusMtuUseCaseProvider;
  }

  @Override
  public Luna3MenTreatmentViewModel get() {
    // Queries all eight providers once, in the exact order of the view model constructor
    // parameters; all eight types differ, so reordering these calls without matching newInstance
    // would not compile.
    return newInstance(devicesMonitorUseCaseProvider.get(), getDeviceMediaContentUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), defaultContentRepositoryProvider.get(), setLuna3PlusMtuUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static Luna3MenTreatmentViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetDeviceMediaContentUseCase> getDeviceMediaContentUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider) {
    return new Luna3MenTreatmentViewModel_Factory(devicesMonitorUseCaseProvider, getDeviceMediaContentUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, defaultContentRepositoryProvider, setLuna3PlusMtuUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, with no provider involved; the
   * argument order must match the one used in get.
   */
  public static Luna3MenTreatmentViewModel newInstance(DevicesMonitorUseCase dmuc,
      GetDeviceMediaContentUseCase gdmcuc, GetDeviceMediaVideoFileUseCase gdmvfuc,
      DownloadDeviceMediaContentUseCase ddmcuc, GetLuna3FamilyBatteryLevelNotification notification,
      StopLuna3FamilyBatteryLevelNotification stopNotification, ContentRepository repository,
      SetLuna3PlusMtuUseCase slpmuc) {
    return new Luna3MenTreatmentViewModel(dmuc, gdmcuc, gdmvfuc, ddmcuc, notification, stopNotification, repository, slpmuc);
  }
}
