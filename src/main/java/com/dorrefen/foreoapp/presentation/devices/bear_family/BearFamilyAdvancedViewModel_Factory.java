/*
 * Builds BearFamilyAdvancedViewModel instances for Dagger by holding one javax.inject Provider per
 * view model constructor dependency and resolving them only when an instance is requested.
 * Constructing the factory, directly or through create, just stores the eight providers. get asks
 * each provider for its value, left to right in the view model's constructor order, and hands the
 * results to newInstance, which calls the view model constructor. Nothing but the stored providers
 * is kept between calls, so every get yields a new view model.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can use this object wherever a
 * provider of the view model is expected; it cannot change after construction because every field
 * is final.
 */
public final class BearFamilyAdvancedViewModel_Factory implements Factory<BearFamilyAdvancedViewModel> {
  /**
   * Yields the Android Context passed first to the view model; which Context that is depends on
   * whoever supplies this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider;

  private final Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider;

  /**
   * Declared as the ContentRepository interface, so the concrete repository comes from the binding
   * behind this provider, not from this class.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  public BearFamilyAdvancedViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider,
      Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    // Assignments only: no provider is invoked or null-checked here, so a null provider shows up
    // as a NullPointerException only when get is first called.
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getBearFamilyBatteryLevelUseCaseProvider = getBearFamilyBatteryLevelUseCaseProvider;
    this.stopBearFamilyBatteryLevelNotificationsUseCaseProvider = stopBearFamilyBatteryLevelNotificationsUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.getDeviceMediaAudioFilesUseCaseProvider = getDeviceMediaAudioFilesUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public BearFamilyAdvancedViewModel get() {
    // Calls all eight providers on every invocation, in constructor-parameter order, so whether a
    // dependency is fresh or shared across view models depends only on its provider. For example,
    // two get calls produce two view models and make two separate contextProvider.get calls.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), getBearFamilyBatteryLevelUseCaseProvider.get(), stopBearFamilyBatteryLevelNotificationsUseCaseProvider.get(), defaultContentRepositoryProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), getDeviceMediaAudioFilesUseCaseProvider.get(), devicesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter list; it adds no checks or
   * caching.
   */
  public static BearFamilyAdvancedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider,
      Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new BearFamilyAdvancedViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, getBearFamilyBatteryLevelUseCaseProvider, stopBearFamilyBatteryLevelNotificationsUseCaseProvider, defaultContentRepositoryProvider, downloadDeviceMediaContentUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, devicesRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without going through providers; if
   * the view model constructor's parameters change, this argument order has to change with them.
   */
  public static BearFamilyAdvancedViewModel newInstance(Context context,
      DevicesMonitorUseCase devicesMonitorUseCase,
      GetBearFamilyBatteryLevelUseCase getBearFamilyBatteryLevelUseCase,
      StopBearFamilyBatteryLevelNotificationsUseCase stopBearFamilyBatteryLevelNotificationsUseCase,
      ContentRepository defaultContentRepository,
      DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase,
      GetDeviceMediaAudioFilesUseCase getDeviceMediaAudioFilesUseCase,
      DevicesRepository devicesRepository) {
    return new BearFamilyAdvancedViewModel(context, devicesMonitorUseCase, getBearFamilyBatteryLevelUseCase, stopBearFamilyBatteryLevelNotificationsUseCase, defaultContentRepository, downloadDeviceMediaContentUseCase, getDeviceMediaAudioFilesUseCase, devicesRepository);
  }
}
