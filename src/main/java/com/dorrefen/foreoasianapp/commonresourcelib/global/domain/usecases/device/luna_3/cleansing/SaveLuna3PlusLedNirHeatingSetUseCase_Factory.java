/*
 * Supplies SaveLuna3PlusLedNirHeatingSetUseCase to Dagger from a DevicesRepository provider and a
 * Luna3PlusRepository provider. create stores both, and get resolves them and forwards the pair to
 * newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SaveLuna3PlusLedNirHeatingSetUseCase on each get().
 */
public final class SaveLuna3PlusLedNirHeatingSetUseCase_Factory implements Factory<SaveLuna3PlusLedNirHeatingSetUseCase> {
  /**
   * Feeds the first constructor argument; it is set once alongside the Luna3Plus provider.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private SaveLuna3PlusLedNirHeatingSetUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public SaveLuna3PlusLedNirHeatingSetUseCase get() {
    // Arguments are evaluated left to right, so the devices provider is called before the
    // Luna3Plus provider each time; neither result is kept by the factory.
    return newInstance(devicesRepositoryProvider.get(), luna3PlusRepositoryProvider.get());
  }

  public static SaveLuna3PlusLedNirHeatingSetUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new SaveLuna3PlusLedNirHeatingSetUseCase_Factory(devicesRepositoryProvider, luna3PlusRepositoryProvider);
  }

  public static SaveLuna3PlusLedNirHeatingSetUseCase newInstance(DevicesRepository devicesRepository, Luna3PlusRepository luna3PlusRepository) {
    // Parameter order mirrors the use case constructor, with the devices repository first.
    return new SaveLuna3PlusLedNirHeatingSetUseCase(devicesRepository, luna3PlusRepository);
  }
}
