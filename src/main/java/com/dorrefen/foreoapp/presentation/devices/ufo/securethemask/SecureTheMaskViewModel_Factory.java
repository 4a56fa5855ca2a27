/*
 * Builds SecureTheMaskViewModel instances for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() call pulls a value from every provider at that moment and
 * hands them to newInstance, which calls the view model constructor. The static create and
 * newInstance methods let callers either wrap providers or construct directly from values they
 * already hold. Nothing is cached here, so every get() returns a fresh view model; whether the
 * dependencies themselves are shared depends on how each provider is bound.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.securethemask;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.UFO2Repository;
import com.dorrefen.foreoapp.domain.repository.UFORepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoapp.domain.usecases.content.GetDownloadDeviceMediaContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory this is also a Provider, so it can stand wherever a
 * Provider<SecureTheMaskViewModel> is expected.
 */
public final class SecureTheMaskViewModel_Factory implements Factory<SecureTheMaskViewModel> {
  /**
   * Providers are kept instead of values so that dependencies are resolved at get() time, not when
   * the factory is built.
   */
  private final Provider<UFORepository> ufoDevicesRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DevicesRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private final Provider<GetDownloadDeviceMediaContentUseCase> getDownloadDeviceMediaContentUseCaseProvider;

  private final Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the seven providers as given, with no checks; a null provider fails only when get()
   * calls it.
   */
  public SecureTheMaskViewModel_Factory(Provider<UFORepository> ufoDevicesRepositoryProvider,
      Provider<UFO2Repository> ufo2DevicesRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<GetDownloadDeviceMediaContentUseCase> getDownloadDeviceMediaContentUseCaseProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<Context> contextProvider) {
    this.ufoDevicesRepositoryProvider = ufoDevicesRepositoryProvider;
    this.ufo2DevicesRepositoryProvider = ufo2DevicesRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
    this.getDownloadDeviceMediaContentUseCaseProvider = getDownloadDeviceMediaContentUseCaseProvider;
    this.downloadDeviceMediaContentUseCaseProvider = downloadDeviceMediaContentUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureTheMaskViewModel get() {
    // Each provider is queried in the order of the view model's constructor parameters, so
    // dependencies are also created in that order.
    return newInstance(ufoDevicesRepositoryProvider.get(), ufo2DevicesRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), defaultContentRepositoryProvider.get(), getDownloadDeviceMediaContentUseCaseProvider.get(), downloadDeviceMediaContentUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the seven providers in a new factory without resolving any of them.
   */
  public static SecureTheMaskViewModel_Factory create(Provider<UFORepository> ufoDevicesRepositoryProvider,
      Provider<UFO2Repository> ufo2DevicesRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ContentRepository> defaultContentRepositoryProvider,
      Provider<GetDownloadDeviceMediaContentUseCase> getDownloadDeviceMediaContentUseCaseProvider,
      Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SecureTheMaskViewModel_Factory(ufoDevicesRepositoryProvider, ufo2DevicesRepositoryProvider, devicesMonitorUseCaseProvider, defaultContentRepositoryProvider, getDownloadDeviceMediaContentUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model from already-resolved values, bypassing providers; a new instance is
   * created on every call.
   */
  public static SecureTheMaskViewModel newInstance(UFORepository ufoDevicesRepository,
      UFO2Repository ufo2DevicesRepository, DevicesMonitorUseCase devicesMonitorUseCase,
      ContentRepository defaultContentRepository,
      GetDownloadDeviceMediaContentUseCase getDownloadDeviceMediaContentUseCase,
      DownloadDeviceMediaContentUseCase downloadDeviceMediaContentUseCase, Context context) {
    return new SecureTheMaskViewModel(ufoDevicesRepository, ufo2DevicesRepository, devicesMonitorUseCase, defaultContentRepository, getDownloadDeviceMediaContentUseCase, downloadDeviceMediaContentUseCase, context);
  }
}
