/*
 * Provides Faq500SensorViewModel instances to a Dagger component from four providers: the devices
 * repository, the device monitor, target-resource lookup and Bluetooth command writing. create
 * stores the providers. Each get() resolves them in that order and passes the values to
 * newInstance, which calls the view model constructor. Only the final provider references are kept
 * between calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new Faq500SensorViewModel on each get().
 */
public final class Faq500SensorViewModel_Factory implements Factory<Faq500SensorViewModel> {
  /**
   * The four final provider fields are set once by the constructor. A null one is not caught until
   * get() calls it and throws a NullPointerException.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private Faq500SensorViewModel_Factory(Provider<DevicesRepository> devicesRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
  }

  /**
   * Providers are called left to right, from repository to Bluetooth writer, and an exception
   * stops the rest. For example, three get() calls mean twelve provider calls and three distinct
   * view models.
   */
  @Override
  public Faq500SensorViewModel get() {
    return newInstance(devicesRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get());
  }

  public static Faq500SensorViewModel_Factory create(Provider<DevicesRepository> devicesRepositoryProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider) {
    return new Faq500SensorViewModel_Factory(devicesRepositoryProvider, devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, writeBluetoothCommandUseCaseProvider);
  }

  /**
   * Builds the view model from four resolved dependencies. Their types differ, so a swapped
   * argument does not compile.
   */
  public static Faq500SensorViewModel newInstance(DevicesRepository devicesRepository, DevicesMonitorUseCase devicesMonitorUseCase, FindTargetResourceUseCase findTargetResourceUseCase, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase) {
    return new Faq500SensorViewModel(devicesRepository, devicesMonitorUseCase, findTargetResourceUseCase, writeBluetoothCommandUseCase);
  }
}
