/*
 * Builds a LeloCommonDeviceSettingsViewModel from four dependencies: a Context, a
 * MonitorDeviceUseCase, a TianiCommonRepository and a DevicesRepository. The constructor is
 * private, so the dependency graph gets this factory through create. Later calls to get each
 * resolve the four providers and pass the values to newInstance. newInstance is the only place
 * that calls the view model constructor. A change to that constructor must be matched in
 * newInstance, in get and in the stored provider fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeloCommonDeviceSettingsViewModel_Factory implements Factory<LeloCommonDeviceSettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

  private final Provider<TianiCommonRepository> tianiCommonRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  private LeloCommonDeviceSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider,
      Provider<TianiCommonRepository> tianiCommonRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.monitorDeviceUseCaseProvider = monitorDeviceUseCaseProvider;
    this.tianiCommonRepositoryProvider = tianiCommonRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public LeloCommonDeviceSettingsViewModel get() {
    // Each call runs the constructor again, so every get returns a new view model. The providers
    // are read left to right in argument order. Whether they hand back shared or fresh
    // dependencies depends on the providers passed to create.
    return newInstance(contextProvider.get(), monitorDeviceUseCaseProvider.get(), tianiCommonRepositoryProvider.get(), devicesRepositoryProvider.get());
  }

  public static LeloCommonDeviceSettingsViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider,
      Provider<TianiCommonRepository> tianiCommonRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new LeloCommonDeviceSettingsViewModel_Factory(contextProvider, monitorDeviceUseCaseProvider, tianiCommonRepositoryProvider, devicesRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without touching any
   * provider.
   */
  public static LeloCommonDeviceSettingsViewModel newInstance(Context context,
      MonitorDeviceUseCase monitorDeviceUseCase, TianiCommonRepository tianiCommonRepository,
      DevicesRepository devicesRepository) {
    return new LeloCommonDeviceSettingsViewModel(context, monitorDeviceUseCase, tianiCommonRepository, devicesRepository);
  }
}
