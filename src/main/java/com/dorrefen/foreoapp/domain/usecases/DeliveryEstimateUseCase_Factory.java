/*
 * Builds DeliveryEstimateUseCase objects for Dagger from a DevicesRepository provider stored at
 * create time.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryEstimateUseCase_Factory implements Factory<DeliveryEstimateUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private DeliveryEstimateUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public DeliveryEstimateUseCase get() {
    // Each call asks the provider for a repository and constructs a fresh use case. newInstance
    // lets callers build one directly from a repository they already hold.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static DeliveryEstimateUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new DeliveryEstimateUseCase_Factory(devicesRepositoryProvider);
  }

  public static DeliveryEstimateUseCase newInstance(DevicesRepository devicesRepository) {
    return new DeliveryEstimateUseCase(devicesRepository);
  }
}
