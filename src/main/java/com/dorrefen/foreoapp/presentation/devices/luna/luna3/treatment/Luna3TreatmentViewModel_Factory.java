/*
 * Creates Luna3TreatmentViewModel instances for dependency injection from nine providers. They
 * supply an Android Context, device monitoring, media content download, audio file lookup, getting
 * and stopping battery level notifications, a ContentRepository, a remote control use case and an
 * MTU use case. Construction and create only store the providers; get asks each provider once and
 * forwards the nine values to newInstance, which calls the view model constructor. It is the only
 * factory in this group that passes a Context, so the view model receives whatever Context that
 * provider is bound to.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Luna3TreatmentViewModel_Factory implements Factory<Luna3TreatmentViewModel> {
  /**
   * The Context comes from a provider like every other dependency, so which Context the view model
   * gets, and how long that Context lives, is set by the binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * Supplies Luna3PlusRemoteControlUseCase, passed as the eighth constructor argument.
   */
  private final Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider;

  private final Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider;

  /**
   * Stores nine providers and calls none of them, deferring every lookup to get.
   */
  public Luna3TreatmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider,
      Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.getDeviceMediaAudioFilesUseCaseProvider = getDeviceMediaAudioFilesUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.luna3PlusRemoteControlUseCaseProvider = luna3PlusRemoteControlUseCaseProvider;
    this.setLuna3PlusMtuUseCaseProvider = setLuna3PlusMtuUseCaseProvider;
  }

  @Override
  public Luna3TreatmentViewModel get() {
    // One view model per call; the Context is resolved first and the MTU use case last, matching
    // the constructor's parameter order.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), getDeviceMediaAudioFilesUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), defaultContentRepositoryProvider.get(), luna3PlusRemoteControlUseCaseProvider.get(), setLuna3PlusMtuUseCaseProvider.get());
  }

  /**
   * Same as the constructor; being static, it lets callers obtain the factory without using new on
   * it.
   */
  public static Luna3TreatmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider,
      Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider) {
    return new Luna3TreatmentViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, defaultContentRepositoryProvider, luna3PlusRemoteControlUseCaseProvider, setLuna3PlusMtuUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching any provider;
   * arguments follow the same nine-position order as get.
   */
  public static Luna3TreatmentViewModel newInstance(Context context, DevicesMonitorUseCase dmuc,
      DownloadDeviceMediaContentUseCase ddmcuc, GetDeviceMediaAudioFilesUseCase gdmafuc,
      GetLuna3FamilyBatteryLevelNotification notification,
      StopLuna3FamilyBatteryLevelNotification stopNotification, ContentRepository repository,
      Luna3PlusRemoteControlUseCase lprcuc, SetLuna3PlusMtuUseCase slpmuc) {
    return new Luna3TreatmentViewModel(context, dmuc, ddmcuc, gdmafuc, notification, stopNotification, repository, lprcuc, slpmuc);
  }
}
