/*
 * Supplies ScanDevicesUseCase objects to Dagger, each constructed around the DevicesRepository
 * returned by the stored provider when get is called.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ScanDevicesUseCase_Factory implements Factory<ScanDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  private ScanDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanDevicesUseCase get() {
    // Runs once per request; since no result is kept, repeated calls yield separate use cases.
    return newInstance(repositoryProvider.get());
  }

  public static ScanDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new ScanDevicesUseCase_Factory(repositoryProvider);
  }

  public static ScanDevicesUseCase newInstance(DevicesRepository repository) {
    return new ScanDevicesUseCase(repository);
  }
}
