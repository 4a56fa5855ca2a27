/*
 * Supplies LiveDataViewModel instances to Dagger from eight providers: device monitoring, motor
 * speed reading, and paired get and stop use cases for depth notifications, temperature and
 * pressure, and accelerometer notifications. The private constructor is reachable only through
 * create(), which stores the providers. get() resolves each provider on every call and hands the
 * values to newInstance(), which calls the view model constructor in the same order. No state
 * beyond the final provider fields is kept.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetMotorSpeedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetTempAndPressureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopTempAndPressureUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new LiveDataViewModel on each get().
 */
public final class LiveDataViewModel_Factory implements Factory<LiveDataViewModel> {
  /**
   * Holds the MonitorDeviceUseCase provider under the name deviceMonitorUseCaseProvider. The same
   * name is used for its parameter through create(), the constructor and newInstance(), so a
   * search for monitorDeviceUseCase will not find it here.
   */
  private final Provider<MonitorDeviceUseCase> deviceMonitorUseCaseProvider;

  private final Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider;

  private final Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider;

  private final Provider<GetMotorSpeedUseCase> getMotorSpeedUseCaseProvider;

  private final Provider<GetTempAndPressureUseCase> getTempAndPressureUseCaseProvider;

  private final Provider<StopTempAndPressureUseCase> stopTempAndPressureUseCaseProvider;

  /**
   * The accelerometer get and stop use cases come from the remote package, as do the motor speed
   * and temperature ones, while the depth pair comes from the device package; the imports fix
   * which classes are injected.
   */
  private final Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider;

  private final Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider;

  /**
   * Stores the providers exactly as passed, and nothing is resolved here.
   */
  private LiveDataViewModel_Factory(Provider<MonitorDeviceUseCase> deviceMonitorUseCaseProvider, Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider, Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider, Provider<GetMotorSpeedUseCase> getMotorSpeedUseCaseProvider, Provider<GetTempAndPressureUseCase> getTempAndPressureUseCaseProvider, Provider<StopTempAndPressureUseCase> stopTempAndPressureUseCaseProvider, Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider, Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider) {
    this.deviceMonitorUseCaseProvider = deviceMonitorUseCaseProvider;
    this.getDepthNotificationsUseCaseProvider = getDepthNotificationsUseCaseProvider;
    this.stopDepthNotificationsUseCaseProvider = stopDepthNotificationsUseCaseProvider;
    this.getMotorSpeedUseCaseProvider = getMotorSpeedUseCaseProvider;
    this.getTempAndPressureUseCaseProvider = getTempAndPressureUseCaseProvider;
    this.stopTempAndPressureUseCaseProvider = stopTempAndPressureUseCaseProvider;
    this.getAccelerometerNotificationsUseCaseProvider = getAccelerometerNotificationsUseCaseProvider;
    this.stopAccelerometerNotificationsUseCaseProvider = stopAccelerometerNotificationsUseCaseProvider;
  }

  @Override
  public LiveDataViewModel get() {
    // All eight providers are queried once per call, in declaration order, so each view model gets
    // its own lookup of every dependency, and an exception from any provider stops construction.
    return newInstance(deviceMonitorUseCaseProvider.get(), getDepthNotificationsUseCaseProvider.get(), stopDepthNotificationsUseCaseProvider.get(), getMotorSpeedUseCaseProvider.get(), getTempAndPressureUseCaseProvider.get(), stopTempAndPressureUseCaseProvider.get(), getAccelerometerNotificationsUseCaseProvider.get(), stopAccelerometerNotificationsUseCaseProvider.get());
  }

  /**
   * Static entry point returning a new factory around the given providers; changing the dependency
   * list means editing this signature in step with the constructor, get() and newInstance().
   */
  public static LiveDataViewModel_Factory create(Provider<MonitorDeviceUseCase> deviceMonitorUseCaseProvider, Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider, Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider, Provider<GetMotorSpeedUseCase> getMotorSpeedUseCaseProvider, Provider<GetTempAndPressureUseCase> getTempAndPressureUseCaseProvider, Provider<StopTempAndPressureUseCase> stopTempAndPressureUseCaseProvider, Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider, Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider) {
    return new LiveDataViewModel_Factory(deviceMonitorUseCaseProvider, getDepthNotificationsUseCaseProvider, stopDepthNotificationsUseCaseProvider, getMotorSpeedUseCaseProvider, getTempAndPressureUseCaseProvider, stopTempAndPressureUseCaseProvider, getAccelerometerNotificationsUseCaseProvider, stopAccelerometerNotificationsUseCaseProvider);
  }

  /**
   * Direct construction path, also used by get(). The arguments are positional, and with eight
   * distinct types a misordering is a compile error rather than a wrong wiring.
   */
  public static LiveDataViewModel newInstance(MonitorDeviceUseCase deviceMonitorUseCase, GetDepthNotificationsUseCase getDepthNotificationsUseCase, StopDepthNotificationsUseCase stopDepthNotificationsUseCase, GetMotorSpeedUseCase getMotorSpeedUseCase, GetTempAndPressureUseCase getTempAndPressureUseCase, StopTempAndPressureUseCase stopTempAndPressureUseCase, GetAccelerometerNotificationsUseCase getAccelerometerNotificationsUseCase, StopAccelerometerNotificationsUseCase stopAccelerometerNotificationsUseCase) {
    return new LiveDataViewModel(deviceMonitorUseCase, getDepthNotificationsUseCase, stopDepthNotificationsUseCase, getMotorSpeedUseCase, getTempAndPressureUseCase, stopTempAndPressureUseCase, getAccelerometerNotificationsUseCase, stopAccelerometerNotificationsUseCase);
  }
}
