/*
 * Builds a LeloCommonDevicePlayViewModel from a MonitorDeviceUseCase, a DevicesRepository and a
 * TianiCommonRepository, each reached through a provider. create is the only way to obtain the
 * factory, because its constructor is private. get resolves the three providers and forwards their
 * values to newInstance, which is the sole caller of the view model constructor. Unlike the
 * settings factories, there is no Context, and the argument order puts DevicesRepository before
 * TianiCommonRepository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeloCommonDevicePlayViewModel_Factory implements Factory<LeloCommonDevicePlayViewModel> {
  private final Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<TianiCommonRepository> tianiCommonRepositoryProvider;

  /**
   * Holding providers rather than values defers resolving each dependency to every get call.
   */
  private LeloCommonDevicePlayViewModel_Factory(
      Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<TianiCommonRepository> tianiCommonRepositoryProvider) {
    this.monitorDeviceUseCaseProvider = monitorDeviceUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.tianiCommonRepositoryProvider = tianiCommonRepositoryProvider;
  }

  @Override
  public LeloCommonDevicePlayViewModel get() {
    // A new view model is built on every call, with the providers asked in the order monitor use
    // case, devices repository, common repository.
    return newInstance(monitorDeviceUseCaseProvider.get(), devicesRepositoryProvider.get(), tianiCommonRepositoryProvider.get());
  }

  public static LeloCommonDevicePlayViewModel_Factory create(
      Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<TianiCommonRepository> tianiCommonRepositoryProvider) {
    return new LeloCommonDevicePlayViewModel_Factory(monitorDeviceUseCaseProvider, devicesRepositoryProvider, tianiCommonRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the three dependencies.
   */
  public static LeloCommonDevicePlayViewModel newInstance(
      MonitorDeviceUseCase monitorDeviceUseCase, DevicesRepository devicesRepository,
      TianiCommonRepository tianiCommonRepository) {
    return new LeloCommonDevicePlayViewModel(monitorDeviceUseCase, devicesRepository, tianiCommonRepository);
  }
}
