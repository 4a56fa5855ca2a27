/*
 * Builds GlobalMaskInfoScreenViewModel objects from five providers, two of which share the type
 * ContentRepository. create stores them, and get resolves all five on each call and forwards the
 * values to newInstance, which calls the view model constructor. The two repository providers are
 * told apart only by their position, so every method here must keep the same parameter order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalMaskInfoScreenViewModel on each get().
 */
public final class GlobalMaskInfoScreenViewModel_Factory implements Factory<GlobalMaskInfoScreenViewModel> {
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * This provider and defaultContentRepositoryProvider have the same type, so the compiler cannot
   * catch a swap between them; only their position keeps them apart.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Second ContentRepository source, passed as the last constructor argument. Whether it yields
   * the same object as contentRepositoryProvider depends on the bindings that supply the two
   * providers.
   */
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  /**
   * Private and without null checks; the third and fifth parameters are both ContentRepository
   * providers and must be stored in the matching fields.
   */
  private GlobalMaskInfoScreenViewModel_Factory(Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<Context> contextProvider, Provider<ContentRepository> defaultContentRepositoryProvider) {
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contextProvider = contextProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  @Override
  public GlobalMaskInfoScreenViewModel get() {
    // The third and fifth arguments are both ContentRepository values; keeping
    // contentRepositoryProvider third and defaultContentRepositoryProvider fifth is the only thing
    // that routes each one to the right constructor parameter.
    return newInstance(clearScannedDevicesUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), contentRepositoryProvider.get(), contextProvider.get(), defaultContentRepositoryProvider.get());
  }

  public static GlobalMaskInfoScreenViewModel_Factory create(Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<Context> contextProvider, Provider<ContentRepository> defaultContentRepositoryProvider) {
    return new GlobalMaskInfoScreenViewModel_Factory(clearScannedDevicesUseCaseProvider, devicesMonitorUseCaseProvider, contentRepositoryProvider, contextProvider, defaultContentRepositoryProvider);
  }

  /**
   * The same positional rule holds here: contentRepository goes third and defaultContentRepository
   * fifth, and swapping them would still compile.
   */
  public static GlobalMaskInfoScreenViewModel newInstance(ClearScannedDevicesUseCase clearScannedDevicesUseCase, DevicesMonitorUseCase devicesMonitorUseCase, ContentRepository contentRepository, Context context, ContentRepository defaultContentRepository) {
    return new GlobalMaskInfoScreenViewModel(clearScannedDevicesUseCase, devicesMonitorUseCase, contentRepository, context, defaultContentRepository);
  }
}
