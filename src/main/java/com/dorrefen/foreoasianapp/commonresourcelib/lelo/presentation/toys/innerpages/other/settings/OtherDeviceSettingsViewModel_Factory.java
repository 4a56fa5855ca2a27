/*
 * Builds an OtherDeviceSettingsViewModel from a Context, a MonitorDeviceUseCase, a
 * TianiCommonRepository and a DevicesRepository. The constructor is private, so the graph creates
 * this factory through create. The factory keeps one provider per dependency. get asks each
 * provider in turn and hands the values to newInstance, the only caller of the view model
 * constructor. The argument order matches the Lelo settings factory, with Context first and
 * TianiCommonRepository before DevicesRepository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtherDeviceSettingsViewModel_Factory implements Factory<OtherDeviceSettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

  private final Provider<TianiCommonRepository> tianiCommonRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Saves the four providers unchanged; each one is first called inside get.
   */
  private OtherDeviceSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider,
      Provider<TianiCommonRepository> tianiCommonRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.monitorDeviceUseCaseProvider = monitorDeviceUseCaseProvider;
    this.tianiCommonRepositoryProvider = tianiCommonRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public OtherDeviceSettingsViewModel get() {
    // A new view model comes back on every call, with the context resolved first, then the use
    // case, then the two repositories.
    return newInstance(contextProvider.get(), monitorDeviceUseCaseProvider.get(), tianiCommonRepositoryProvider.get(), devicesRepositoryProvider.get());
  }

  public static OtherDeviceSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider,
      Provider<TianiCommonRepository> tianiCommonRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new OtherDeviceSettingsViewModel_Factory(contextProvider, monitorDeviceUseCaseProvider, tianiCommonRepositoryProvider, devicesRepositoryProvider);
  }

  /**
   * Constructs the view model straight from supplied dependencies, for use outside the provider
   * path.
   */
  public static OtherDeviceSettingsViewModel newInstance(Context context,
      MonitorDeviceUseCase monitorDeviceUseCase, TianiCommonRepository tianiCommonRepository,
      DevicesRepository devicesRepository) {
    return new OtherDeviceSettingsViewModel(context, monitorDeviceUseCase, tianiCommonRepository, devicesRepository);
  }
}
