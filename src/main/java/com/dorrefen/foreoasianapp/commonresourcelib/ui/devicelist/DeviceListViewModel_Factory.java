/*
 * Supplies DeviceListViewModel instances to Dagger's dependency graph. Four providers are stored
 * when the factory is created. Each get call asks every provider for a value and passes the values
 * to the view model constructor in a fixed order: context, battery-info use case, content
 * repository, connection state manager. newInstance builds a view model from values already
 * resolved, so callers that hold the dependencies can skip the providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceListViewModel_Factory implements Factory<DeviceListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ConnectionStateManager> connectionStateManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private DeviceListViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider) {
    this.contextProvider = contextProvider;
    this.observeDevicesBatteryInfoUseCaseProvider = observeDevicesBatteryInfoUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.connectionStateManagerProvider = connectionStateManagerProvider;
  }

  @Override
  public DeviceListViewModel get() {
    // Each call builds a new view model; whether the dependencies are shared depends on how each
    // provider is scoped.
    return newInstance(
        contextProvider.get(),
        observeDevicesBatteryInfoUseCaseProvider.get(),
        contentRepositoryProvider.get(),
        connectionStateManagerProvider.get());
  }

  public static DeviceListViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider) {
    return new DeviceListViewModel_Factory(contextProvider, observeDevicesBatteryInfoUseCaseProvider, contentRepositoryProvider, connectionStateManagerProvider);
  }

  /**
   * The argument order must match the DeviceListViewModel constructor; being static, it needs no
   * factory instance.
   */
  public static DeviceListViewModel newInstance(Context context,
      ObserveDevicesBatteryInfoUseCase observeDevicesBatteryInfoUseCase,
      ContentRepository contentRepository, ConnectionStateManager connectionStateManager) {
    return new DeviceListViewModel(context, observeDevicesBatteryInfoUseCase, contentRepository, connectionStateManager);
  }
}
