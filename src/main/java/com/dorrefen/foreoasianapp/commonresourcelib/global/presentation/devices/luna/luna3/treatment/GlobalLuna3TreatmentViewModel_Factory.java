/*
 * Builds GlobalLuna3TreatmentViewModel objects for Dagger from fourteen providers. They cover an
 * Android Context, device monitoring, media download and audio file lookup, the Luna3 family
 * battery level notification get and stop use cases, a content repository, the remote control and
 * MTU use cases, the Luna3, Luna4 and Faq202 repositories, GetNorverexListUseCase and
 * CommonEventDisposeUtils. create stores every provider in a final field. Each get() asks each
 * provider for one value, in field order, and passes the fourteen results to newInstance, which
 * calls the view model constructor. The factory keeps no other state, so it can be reused across
 * get() calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalLuna3TreatmentViewModel on each get().
 */
public final class GlobalLuna3TreatmentViewModel_Factory implements Factory<GlobalLuna3TreatmentViewModel> {
  /**
   * The Context comes from a provider like every other dependency. Which Context is supplied is
   * decided by its binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * The download provider and the audio files provider are separate, so each get() resolves both,
   * third and fourth in the argument lists.
   */
  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

  /**
   * The get and stop battery notification use cases come from separate providers. They reach the
   * view model as adjacent constructor arguments, fifth and sixth.
   */
  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private final Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider;

  private final Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider;

  /**
   * Luna3Repository and Luna4Repository are requested through separate providers with separate
   * types, so each get() resolves both.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private final Provider<Faq202Repository> faq202RepositoryProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  /**
   * This is the last provider in every parameter list here. Adding a dependency means extending
   * the constructor, create, get() and newInstance at the same position.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create is the only outside entry point. Each of the fourteen parameters is
   * assigned, unchecked, to the field of the same name, so a null provider only fails when get()
   * calls it.
   */
  private GlobalLuna3TreatmentViewModel_Factory(Provider<Context> contextProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider, Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider, Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider, Provider<ContentRepository> defaultContentRepositoryProvider, Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider, Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider, Provider<Faq202Repository> faq202RepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.getDeviceMediaAudioFilesUseCaseProvider = getDeviceMediaAudioFilesUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    // The default content repository is the seventh argument, between the battery notification
    // stop use case and the remote control use case, in the constructor, create, get() and
    // newInstance alike.
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.luna3PlusRemoteControlUseCaseProvider = luna3PlusRemoteControlUseCaseProvider;
    this.setLuna3PlusMtuUseCaseProvider = setLuna3PlusMtuUseCaseProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
    this.faq202RepositoryProvider = faq202RepositoryProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalLuna3TreatmentViewModel get() {
    // Arguments are evaluated left to right, so the Context provider is queried first and the
    // CommonEventDisposeUtils provider last. If any provider throws, the later ones are not called
    // and no view model is returned.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), getDeviceMediaAudioFilesUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), defaultContentRepositoryProvider.get(), luna3PlusRemoteControlUseCaseProvider.get(), setLuna3PlusMtuUseCaseProvider.get(), luna3RepositoryProvider.get(), luna4RepositoryProvider.get(), faq202RepositoryProvider.get(), getNorverexListUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Calls no provider and validates nothing. It only wraps the fourteen providers in a new
   * factory.
   */
  public static GlobalLuna3TreatmentViewModel_Factory create(Provider<Context> contextProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider, Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider, Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider, Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider, Provider<ContentRepository> defaultContentRepositoryProvider, Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider, Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider, Provider<Faq202Repository> faq202RepositoryProvider, Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalLuna3TreatmentViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, defaultContentRepositoryProvider, luna3PlusRemoteControlUseCaseProvider, setLuna3PlusMtuUseCaseProvider, luna3RepositoryProvider, luna4RepositoryProvider, faq202RepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds the view model directly from ready values, for callers that do not go through
   * providers. All fourteen parameters have distinct types, so a misplaced argument is a compile
   * error, and any null value is passed to the constructor unchanged.
   */
  public static GlobalLuna3TreatmentViewModel newInstance(Context context, DevicesMonitorUseCase devicesMonitorUseCase, DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase, GetDeviceMediaAudioFilesUseCase getDeviceMediaAudioFilesUseCase, GetLuna3FamilyBatteryLevelNotification getLuna3FamilyBatteryLevelNotification, StopLuna3FamilyBatteryLevelNotification stopLuna3FamilyBatteryLevelNotification, ContentRepository defaultContentRepository, Luna3PlusRemoteControlUseCase luna3PlusRemoteControlUseCase, SetLuna3PlusMtuUseCase setLuna3PlusMtuUseCase, Luna3Repository luna3Repository, Luna4Repository luna4Repository, Faq202Repository faq202Repository, GetNorverexListUseCase getNorverexListUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GlobalLuna3TreatmentViewModel(context, devicesMonitorUseCase, downloadDeviceMediaContentUseCase, getDeviceMediaAudioFilesUseCase, getLuna3FamilyBatteryLevelNotification, stopLuna3FamilyBatteryLevelNotification, defaultContentRepository, luna3PlusRemoteControlUseCase, setLuna3PlusMtuUseCase, luna3Repository, luna4Repository, faq202Repository, getNorverexListUseCase, commonEventDisposeUtils);
  }
}
