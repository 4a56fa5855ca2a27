/*
 * A Dagger factory that builds RemoteControlViewModel from providers for a context, the device
 * monitor use case, the two device repositories, the error log use case and the user repository.
 * The providers are stored unresolved. Each get call resolves them in field order and passes the
 * results to newInstance, which constructs a new view model.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.remotecontrol;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.UFO2Repository;
import com.dorrefen.foreoapp.domain.repository.UFORepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteControlViewModel_Factory implements Factory<RemoteControlViewModel> {
  /**
   * Unlike the mask-info factory, the context comes first here and is the first constructor
   * argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<UFORepository> ufoDevicesRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DevicesRepositoryProvider;

  private final Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RemoteControlViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<UFORepository> ufoDevicesRepositoryProvider,
      Provider<UFO2Repository> ufo2DevicesRepositoryProvider,
      Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.ufoDevicesRepositoryProvider = ufoDevicesRepositoryProvider;
    this.ufo2DevicesRepositoryProvider = ufo2DevicesRepositoryProvider;
    this.recordErrLogUseCaseProvider = recordErrLogUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemoteControlViewModel get() {
    // Every call resolves all six providers anew, so each caller receives a separate view model. A
    // provider that throws stops the call before construction.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), ufoDevicesRepositoryProvider.get(), ufo2DevicesRepositoryProvider.get(), recordErrLogUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without calling any of them.
   */
  public static RemoteControlViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<UFORepository> ufoDevicesRepositoryProvider,
      Provider<UFO2Repository> ufo2DevicesRepositoryProvider,
      Provider<RecordErrLogUseCase> recordErrLogUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RemoteControlViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, ufoDevicesRepositoryProvider, ufo2DevicesRepositoryProvider, recordErrLogUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path without providers. The argument order ends with the user repository,
   * which differs from the mask-set view model, where the user repository comes fourth.
   */
  public static RemoteControlViewModel newInstance(Context context,
      DevicesMonitorUseCase devicesMonitorUseCase, UFORepository ufoDevicesRepository,
      UFO2Repository ufo2DevicesRepository, RecordErrLogUseCase recordErrLogUseCase,
      UserRepository userRepository) {
    return new RemoteControlViewModel(context, devicesMonitorUseCase, ufoDevicesRepository, ufo2DevicesRepository, recordErrLogUseCase, userRepository);
  }
}
