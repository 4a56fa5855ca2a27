/*
 * Supplies GetLuna3PlusCleansingDataUseCase to Dagger from two repository providers. create stores
 * both, and each get resolves them and passes the pair to newInstance in a fixed order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetLuna3PlusCleansingDataUseCase on each get().
 */
public final class GetLuna3PlusCleansingDataUseCase_Factory implements Factory<GetLuna3PlusCleansingDataUseCase> {
  /**
   * Source of the use case's first constructor argument; it must stay paired with the first
   * parameter of create and newInstance.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Source of the second argument, resolved after the devices repository within the same get call.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private GetLuna3PlusCleansingDataUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public GetLuna3PlusCleansingDataUseCase get() {
    // Java evaluates arguments left to right, so the devices provider is queried before the
    // Luna3Plus provider on each call.
    return newInstance(devicesRepositoryProvider.get(), luna3PlusRepositoryProvider.get());
  }

  public static GetLuna3PlusCleansingDataUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new GetLuna3PlusCleansingDataUseCase_Factory(devicesRepositoryProvider, luna3PlusRepositoryProvider);
  }

  public static GetLuna3PlusCleansingDataUseCase newInstance(DevicesRepository devicesRepository, Luna3PlusRepository luna3PlusRepository) {
    return new GetLuna3PlusCleansingDataUseCase(devicesRepository, luna3PlusRepository);
  }
}
