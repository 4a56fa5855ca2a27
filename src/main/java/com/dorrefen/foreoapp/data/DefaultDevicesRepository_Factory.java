/*
 * Part of the data layer's dependency wiring: a Dagger factory that turns eight dependency sources
 * into a DefaultDevicesRepository. Callers get the factory through create(), which stores the
 * providers. They later call get(), which resolves the providers in declared order and hands the
 * results to newInstance(). Code that already holds the dependencies can call newInstance()
 * directly. The factory keeps only the eight provider references, all final and set once in the
 * constructor.
 */
package com.dorrefen.foreoapp.data;

import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoapp.data.db.DorrefenDatabase;
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DefaultDevicesRepository from eight providers. Every get() asks each provider again and
 * constructs a new repository; the factory itself holds no repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultDevicesRepository_Factory implements Factory<DefaultDevicesRepository> {
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  // Two providers share the type ApiManager, so the compiler cannot catch a swap between
  // api3d7ManagerProvider and api3d2ManagerProvider. Their order in create(), the constructor,
  // get() and newInstance() has to stay aligned.
  private final Provider<ApiManager> api3d7ManagerProvider;

  private final Provider<ApiManager> api3d2ManagerProvider;

  private final Provider<GlobalApiRepository> globalApiRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<DorrefenDatabase> dorrefenDatabaseProvider;

  private final Provider<DevicesRepository> globalDevicesRepositoryProvider;

  // Private, so instances come only through create(). No argument is checked for null here, so a
  // null provider surfaces as a NullPointerException only when get() is called.
  private DefaultDevicesRepository_Factory(Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> api3d7ManagerProvider, Provider<ApiManager> api3d2ManagerProvider,
      Provider<GlobalApiRepository> globalApiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<DorrefenDatabase> dorrefenDatabaseProvider,
      Provider<DevicesRepository> globalDevicesRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.api3d7ManagerProvider = api3d7ManagerProvider;
    this.api3d2ManagerProvider = api3d2ManagerProvider;
    this.globalApiRepositoryProvider = globalApiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.dorrefenDatabaseProvider = dorrefenDatabaseProvider;
    this.globalDevicesRepositoryProvider = globalDevicesRepositoryProvider;
  }

  @Override
  public DefaultDevicesRepository get() {
    // Each provider is queried once per call, left to right in parameter order. Whether a provider
    // returns a shared or a fresh object is decided by that provider, not here.
    return newInstance(dispatchersProvider.get(), api3d7ManagerProvider.get(), api3d2ManagerProvider.get(), globalApiRepositoryProvider.get(), userRepositoryProvider.get(), bluetoothProvider.get(), dorrefenDatabaseProvider.get(), globalDevicesRepositoryProvider.get());
  }

  public static DefaultDevicesRepository_Factory create(
      Provider<ExecutionDispatchers> dispatchersProvider,
      Provider<ApiManager> api3d7ManagerProvider, Provider<ApiManager> api3d2ManagerProvider,
      Provider<GlobalApiRepository> globalApiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<DorrefenDatabase> dorrefenDatabaseProvider,
      Provider<DevicesRepository> globalDevicesRepositoryProvider) {
    return new DefaultDevicesRepository_Factory(dispatchersProvider, api3d7ManagerProvider, api3d2ManagerProvider, globalApiRepositoryProvider, userRepositoryProvider, bluetoothProvider, dorrefenDatabaseProvider, globalDevicesRepositoryProvider);
  }

  // Passes the eight arguments straight to the repository constructor without checks, so any null
  // reaches it unchanged.
  public static DefaultDevicesRepository newInstance(ExecutionDispatchers dispatchers,
      ApiManager api3d7Manager, ApiManager api3d2Manager, GlobalApiRepository globalApiRepository,
      UserRepository userRepository, BluetoothProvider bluetoothProvider,
      DorrefenDatabase dorrefenDatabase, DevicesRepository globalDevicesRepository) {
    return new DefaultDevicesRepository(dispatchers, api3d7Manager, api3d2Manager, globalApiRepository, userRepository, bluetoothProvider, dorrefenDatabase, globalDevicesRepository);
  }
}
