/*
 * Builds an OtherDevicePlayViewModel from a MonitorDeviceUseCase, a DevicesRepository and a
 * TianiCommonRepository. The dependency graph obtains this factory through create, since its
 * constructor is private. The factory keeps the three providers and resolves them only when get is
 * called. get passes the resolved values to newInstance, the single place that runs the view model
 * constructor. Its arguments follow the same order as the Lelo play factory, with
 * DevicesRepository ahead of TianiCommonRepository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtherDevicePlayViewModel_Factory implements Factory<OtherDevicePlayViewModel> {
  private final Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<TianiCommonRepository> tianiCommonRepositoryProvider;

  /**
   * Nothing is resolved here; the providers are kept for later get calls.
   */
  private OtherDevicePlayViewModel_Factory(
      Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<TianiCommonRepository> tianiCommonRepositoryProvider) {
    this.monitorDeviceUseCaseProvider = monitorDeviceUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.tianiCommonRepositoryProvider = tianiCommonRepositoryProvider;
  }

  @Override
  public OtherDevicePlayViewModel get() {
    // Every call yields a fresh view model built from whatever the three providers return at that
    // moment.
    return newInstance(monitorDeviceUseCaseProvider.get(), devicesRepositoryProvider.get(), tianiCommonRepositoryProvider.get());
  }

  public static OtherDevicePlayViewModel_Factory create(
      Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<TianiCommonRepository> tianiCommonRepositoryProvider) {
    return new OtherDevicePlayViewModel_Factory(monitorDeviceUseCaseProvider, devicesRepositoryProvider, tianiCommonRepositoryProvider);
  }

  /**
   * Skips the providers for callers that pass the dependencies in themselves.
   */
  public static OtherDevicePlayViewModel newInstance(MonitorDeviceUseCase monitorDeviceUseCase,
      DevicesRepository devicesRepository, TianiCommonRepository tianiCommonRepository) {
    return new OtherDevicePlayViewModel(monitorDeviceUseCase, devicesRepository, tianiCommonRepository);
  }
}
