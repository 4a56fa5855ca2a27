/*
 * Supplies UFOAdvancedViewModel instances. Eight Provider handles, one of them for an Android
 * Context, are stored at construction. Every get() resolves each handle once, in declaration
 * order, and hands the results to newInstance, which calls the view model constructor. Apart from
 * the final provider fields the factory holds no state, and callers that already hold the
 * dependencies can call newInstance directly without any providers.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.UFO2Repository;
import com.dorrefen.foreoapp.domain.repository.UFORepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UFOAdvancedViewModel_Factory implements Factory<UFOAdvancedViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * The UFORepository and UFO2Repository providers are separate fields of distinct types. Each is
   * resolved on its own, and the view model receives both repositories.
   */
  private final Provider<UFORepository> ufoDeviceRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DeviceRepositoryProvider;

  private final Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Context comes through a Provider like the other dependencies. Which Context object the view
   * model gets is therefore set by that provider's binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only assigns the providers. None is called or null-checked here, so a missing provider fails
   * later, at get().
   */
  public UFOAdvancedViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<UFORepository> ufoDeviceRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider,
      Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.ufoDeviceRepositoryProvider = ufoDeviceRepositoryProvider;
    this.ufo2DeviceRepositoryProvider = ufo2DeviceRepositoryProvider;
    this.recordErrLogUseCaseProvider = recordErrLogUseCaseProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() resolves all eight providers again, left to right, and builds a separate view
   * model. An exception from any provider stops construction and drops the objects already
   * resolved.
   */
  @Override
  public UFOAdvancedViewModel get() {
    return newInstance(contentRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), ufoDeviceRepositoryProvider.get(), ufo2DeviceRepositoryProvider.get(), recordErrLogUseCaseProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Same as calling the constructor. Its parameter order has to stay in line with the constructor
   * and with newInstance.
   */
  public static UFOAdvancedViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<UFORepository> ufoDeviceRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider,
      Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    return new UFOAdvancedViewModel_Factory(contentRepositoryProvider, devicesMonitorUseCaseProvider, ufoDeviceRepositoryProvider, ufo2DeviceRepositoryProvider, recordErrLogUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, userRepositoryProvider, contextProvider);
  }

  public static UFOAdvancedViewModel newInstance(ContentRepository contentRepository,
      DevicesMonitorUseCase devicesMonitorUseCase, UFORepository ufoDeviceRepository,
      UFO2Repository ufo2DeviceRepository, RecordErrLogUseCase recordErrLogUseCase,
      DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase,
      UserRepository userRepository, Context context) {
    return new UFOAdvancedViewModel(contentRepository, devicesMonitorUseCase, ufoDeviceRepository, ufo2DeviceRepository, recordErrLogUseCase, downloadDeviceMediaContentUseCase, userRepository, context);
  }
}
