/*
 * Builds GlobalFindMyDeviceViewModel objects for Dagger from ten providers. They cover
 * scanned-device clearing, device monitoring, connection, starting and stopping the find-my-device
 * action, the devices, OTA and content repositories, and posting and reading usage logs. create
 * stores the providers, get resolves all ten and passes them to newInstance, and newInstance calls
 * the constructor in that same order. The factory keeps no other state, so one instance can serve
 * many get calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalFindMyDeviceViewModel_Factory implements Factory<GlobalFindMyDeviceViewModel> {
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceActionUseCaseProvider;

  private final Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceActionUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Posting and reading usage logs come from two separate providers. The read use case is the same
   * type that GlobalConnectionDeviceViewModel_Factory takes, and whether both factories receive
   * one shared object depends on how its provider is bound.
   */
  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  /**
   * Private, so create is the only way to build the factory. The ten references are stored unread,
   * which means a null provider shows up only when get runs.
   */
  private GlobalFindMyDeviceViewModel_Factory(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceActionUseCaseProvider,
      Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceActionUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.startFindMyDeviceActionUseCaseProvider = startFindMyDeviceActionUseCaseProvider;
    this.stopFindMyDeviceActionUseCaseProvider = stopFindMyDeviceActionUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
  }

  @Override
  public GlobalFindMyDeviceViewModel get() {
    // All ten providers are asked left to right on each call, matching the order of newInstance's
    // parameters. If one throws, the providers after it are not asked and no view model is built;
    // each successful call returns a new view model.
    return newInstance(clearScannedDevicesUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), startFindMyDeviceActionUseCaseProvider.get(), stopFindMyDeviceActionUseCaseProvider.get(), devicesRepositoryProvider.get(), otaRepositoryProvider.get(), contentRepositoryProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It adds no caching, so two create calls give two
   * factories that share the same provider objects.
   */
  public static GlobalFindMyDeviceViewModel_Factory create(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceActionUseCaseProvider,
      Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceActionUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    return new GlobalFindMyDeviceViewModel_Factory(clearScannedDevicesUseCaseProvider, devicesMonitorUseCaseProvider, connectDevicesUseCaseProvider, startFindMyDeviceActionUseCaseProvider, stopFindMyDeviceActionUseCaseProvider, devicesRepositoryProvider, otaRepositoryProvider, contentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider);
  }

  /**
   * Lets code that already holds all ten dependencies build the view model without providers.
   * Every parameter type is distinct, so when a dependency is added or reordered, the constructor,
   * create, get and this method must change together, and the compiler reports any that fall out
   * of step.
   */
  public static GlobalFindMyDeviceViewModel newInstance(
      ClearScannedDevicesUseCase clearScannedDevicesUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase,
      ConnectDevicesUseCase connectDevicesUseCase,
      StartFindMyDeviceActionUseCase startFindMyDeviceActionUseCase,
      StopFindMyDeviceActionUseCase stopFindMyDeviceActionUseCase,
      DevicesRepository devicesRepository, OtaRepository otaRepository,
      ContentRepository contentRepository, PostUsageLogUseCase postUsageLogUseCase,
      ReadUsageLogUseCase readUsageLogUseCase) {
    return new GlobalFindMyDeviceViewModel(clearScannedDevicesUseCase, devicesMonitorUseCase, connectDevicesUseCase, startFindMyDeviceActionUseCase, stopFindMyDeviceActionUseCase, devicesRepository, otaRepository, contentRepository, postUsageLogUseCase, readUsageLogUseCase);
  }
}
