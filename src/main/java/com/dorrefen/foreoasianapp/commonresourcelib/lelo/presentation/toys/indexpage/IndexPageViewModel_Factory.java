/*
 * Supplies IndexPageViewModel instances to Dagger from seven providers: disconnect, removal from
 * shared preferences, refresh and monitoring use cases, the shared-preferences and devices
 * repositories, and CommonEventDisposeUtils. create() stores the providers behind the private
 * constructor. get() resolves them all on every call and forwards them to newInstance(), which
 * invokes the view model constructor. No state is kept besides the providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.DisconnectDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RefreshDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RemoveDeviceFromSharedPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new IndexPageViewModel on each get().
 */
public final class IndexPageViewModel_Factory implements Factory<IndexPageViewModel> {
  /**
   * The seven provider fields mirror the constructor parameters one to one, and each is final, so
   * a factory's wiring cannot change after create().
   */
  private final Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider;

  private final Provider<RemoveDeviceFromSharedPreferencesUseCase> removeDeviceFromSharedPreferencesUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

  /**
   * Resolved on each get() like the others, so whether view models share one
   * CommonEventDisposeUtils depends on the provider's binding, not on this factory.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Reached only through create(); it stores each provider as given.
   */
  private IndexPageViewModel_Factory(Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider, Provider<RemoveDeviceFromSharedPreferencesUseCase> removeDeviceFromSharedPreferencesUseCaseProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.disconnectDeviceUseCaseProvider = disconnectDeviceUseCaseProvider;
    this.removeDeviceFromSharedPreferencesUseCaseProvider = removeDeviceFromSharedPreferencesUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.monitorDeviceUseCaseProvider = monitorDeviceUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public IndexPageViewModel get() {
    // The seven provider lookups happen in declaration order, and an exception from any one
    // propagates out of get(), so no view model is built.
    return newInstance(disconnectDeviceUseCaseProvider.get(), removeDeviceFromSharedPreferencesUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), devicesRepositoryProvider.get(), monitorDeviceUseCaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Returns a fresh factory on each call, and every factory builds a new view model per get().
   */
  public static IndexPageViewModel_Factory create(Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider, Provider<RemoveDeviceFromSharedPreferencesUseCase> removeDeviceFromSharedPreferencesUseCaseProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new IndexPageViewModel_Factory(disconnectDeviceUseCaseProvider, removeDeviceFromSharedPreferencesUseCaseProvider, refreshDevicesUseCaseProvider, sharedPreferencesRepositoryProvider, devicesRepositoryProvider, monitorDeviceUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Direct construction path that also serves get(). Parameter order must match the view model
   * constructor because the arguments are positional, though their distinct types make a mismatch
   * a compile error.
   */
  public static IndexPageViewModel newInstance(DisconnectDeviceUseCase disconnectDeviceUseCase, RemoveDeviceFromSharedPreferencesUseCase removeDeviceFromSharedPreferencesUseCase, RefreshDevicesUseCase refreshDevicesUseCase, SharedPreferencesRepository sharedPreferencesRepository, DevicesRepository devicesRepository, MonitorDeviceUseCase monitorDeviceUseCase, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new IndexPageViewModel(disconnectDeviceUseCase, removeDeviceFromSharedPreferencesUseCase, refreshDevicesUseCase, sharedPreferencesRepository, devicesRepository, monitorDeviceUseCase, commonEventDisposeUtils);
  }
}
