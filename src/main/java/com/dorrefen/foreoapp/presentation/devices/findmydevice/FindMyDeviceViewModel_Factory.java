/*
 * Builds a FindMyDeviceViewModel from nine dependencies. These cover clearing scanned devices,
 * monitoring and connecting devices, and starting and stopping the find-my-device action. They
 * also cover the devices and content repositories and posting and reading the usage log. The
 * constructor or create stores one Provider per dependency. get resolves all nine and passes them
 * to newInstance, which calls the view model constructor. No state is kept apart from the final
 * provider fields, so one factory can serve any number of get calls.
 */
package com.dorrefen.foreoapp.presentation.devices.findmydevice;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoapp.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoapp.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase;
import com.dorrefen.foreoapp.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets a Dagger graph supply FindMyDeviceViewModel by type; callers never see the nine
 * dependencies.
 */
public final class FindMyDeviceViewModel_Factory implements Factory<FindMyDeviceViewModel> {
  /**
   * Each of the nine provider fields is assigned once in the constructor and never changes
   * afterwards.
   */
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceActionUseCaseProvider;

  private final Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceActionUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  public FindMyDeviceViewModel_Factory(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceActionUseCaseProvider,
      Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceActionUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    // Assignments copy the provider references as passed; nothing is resolved yet, so building the
    // factory calls no use case or repository.
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.startFindMyDeviceActionUseCaseProvider = startFindMyDeviceActionUseCaseProvider;
    this.stopFindMyDeviceActionUseCaseProvider = stopFindMyDeviceActionUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
  }

  /**
   * Each call resolves every provider again and returns a distinct view model. Whether two view
   * models share a repository or use case depends on the binding behind each provider.
   */
  @Override
  public FindMyDeviceViewModel get() {
    // Providers are called in argument order, left to right. If the fifth one, for stopping the
    // find-my-device action, throws, the repositories and usage-log providers after it are never
    // asked.
    return newInstance(clearScannedDevicesUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), startFindMyDeviceActionUseCaseProvider.get(), stopFindMyDeviceActionUseCaseProvider.get(), devicesRepositoryProvider.get(), contentRepositoryProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order and no extra behaviour.
   */
  public static FindMyDeviceViewModel_Factory create(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceActionUseCaseProvider,
      Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceActionUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    return new FindMyDeviceViewModel_Factory(clearScannedDevicesUseCaseProvider, devicesMonitorUseCaseProvider, connectDevicesUseCaseProvider, startFindMyDeviceActionUseCaseProvider, stopFindMyDeviceActionUseCaseProvider, devicesRepositoryProvider, contentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider);
  }

  /**
   * The parameter order here differs from the other factories that use these types:
   * ClearScannedDevicesUseCase comes first and DevicesMonitorUseCase second. Each type is
   * distinct, so passing arguments in the wrong position fails to compile instead of wiring the
   * wrong object.
   */
  public static FindMyDeviceViewModel newInstance(
      ClearScannedDevicesUseCase clearScannedDevicesUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase, ConnectDevicesUseCase connectDevicesUseCase,
      StartFindMyDeviceActionUseCase startFindMyDeviceActionUseCase,
      StopFindMyDeviceActionUseCase stopFindMyDeviceActionUseCase,
      DevicesRepository devicesRepository, ContentRepository contentRepository,
      PostUsageLogUseCase postUsageLogUseCase, ReadUsageLogUseCase readUsageLogUseCase) {
    // Arguments are forwarded unchanged, so any null passed in reaches the view model constructor
    // as is.
    return new FindMyDeviceViewModel(clearScannedDevicesUseCase, devicesMonitorUseCase, connectDevicesUseCase, startFindMyDeviceActionUseCase, stopFindMyDeviceActionUseCase, devicesRepository, contentRepository, postUsageLogUseCase, readUsageLogUseCase);
  }
}
