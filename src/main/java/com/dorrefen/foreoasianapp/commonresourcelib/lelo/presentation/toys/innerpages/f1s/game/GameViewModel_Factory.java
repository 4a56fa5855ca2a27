/*
 * Supplies GameViewModel instances to Dagger from eight providers covering several concerns:
 * device monitoring, starting and stopping accelerometer notifications, motor speed and online
 * motor mode, and stopping online mode and turning off the main and small motors. create() wraps
 * the providers through the private constructor. get() resolves every provider anew, and
 * newInstance() passes the eight values to the view model constructor in one fixed order. The
 * factory holds nothing but the providers, so one factory can serve any number of get() calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.SetMotorSpeedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StartOnlineMotorModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopOnlineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffMainMotorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffSmallMotorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GameViewModel on each get().
 */
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  /**
   * Provider fields are final and read only inside get(), so constructing the factory does not
   * touch the device use cases.
   */
  private final Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

  private final Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider;

  private final Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider;

  /**
   * The motor and accelerometer types are imported from the remote package, while the
   * stop-online-mode and turn-off types come from settings; changing an import changes which class
   * is injected.
   */
  private final Provider<SetMotorSpeedUseCase> setMotorSpeedUseCaseProvider;

  private final Provider<StopOnlineModeUseCase> stopOnlineModeUseCaseProvider;

  private final Provider<StopTurnoffMainMotorUseCase> stopTurnoffMainMotorUseCaseProvider;

  private final Provider<StartOnlineMotorModeUseCase> startOnlineMotorModeUseCaseProvider;

  private final Provider<StopTurnoffSmallMotorUseCase> stopTurnoffSmallMotorUseCaseProvider;

  /**
   * Only create() calls this; it stores the eight providers in parameter order without resolving
   * them.
   */
  private GameViewModel_Factory(Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider, Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider, Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider, Provider<SetMotorSpeedUseCase> setMotorSpeedUseCaseProvider, Provider<StopOnlineModeUseCase> stopOnlineModeUseCaseProvider, Provider<StopTurnoffMainMotorUseCase> stopTurnoffMainMotorUseCaseProvider, Provider<StartOnlineMotorModeUseCase> startOnlineMotorModeUseCaseProvider, Provider<StopTurnoffSmallMotorUseCase> stopTurnoffSmallMotorUseCaseProvider) {
    this.monitorDeviceUseCaseProvider = monitorDeviceUseCaseProvider;
    this.getAccelerometerNotificationsUseCaseProvider = getAccelerometerNotificationsUseCaseProvider;
    this.stopAccelerometerNotificationsUseCaseProvider = stopAccelerometerNotificationsUseCaseProvider;
    this.setMotorSpeedUseCaseProvider = setMotorSpeedUseCaseProvider;
    this.stopOnlineModeUseCaseProvider = stopOnlineModeUseCaseProvider;
    this.stopTurnoffMainMotorUseCaseProvider = stopTurnoffMainMotorUseCaseProvider;
    this.startOnlineMotorModeUseCaseProvider = startOnlineMotorModeUseCaseProvider;
    this.stopTurnoffSmallMotorUseCaseProvider = stopTurnoffSmallMotorUseCaseProvider;
  }

  @Override
  public GameViewModel get() {
    // Each get() calls all eight providers once, left to right, so every view model receives
    // whatever instances those providers return at that moment, and a failing provider aborts
    // construction.
    return newInstance(monitorDeviceUseCaseProvider.get(), getAccelerometerNotificationsUseCaseProvider.get(), stopAccelerometerNotificationsUseCaseProvider.get(), setMotorSpeedUseCaseProvider.get(), stopOnlineModeUseCaseProvider.get(), stopTurnoffMainMotorUseCaseProvider.get(), startOnlineMotorModeUseCaseProvider.get(), stopTurnoffSmallMotorUseCaseProvider.get());
  }

  /**
   * Static entry point; adding or removing a dependency means changing this signature together
   * with the constructor, get() and newInstance().
   */
  public static GameViewModel_Factory create(Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider, Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider, Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider, Provider<SetMotorSpeedUseCase> setMotorSpeedUseCaseProvider, Provider<StopOnlineModeUseCase> stopOnlineModeUseCaseProvider, Provider<StopTurnoffMainMotorUseCase> stopTurnoffMainMotorUseCaseProvider, Provider<StartOnlineMotorModeUseCase> startOnlineMotorModeUseCaseProvider, Provider<StopTurnoffSmallMotorUseCase> stopTurnoffSmallMotorUseCaseProvider) {
    return new GameViewModel_Factory(monitorDeviceUseCaseProvider, getAccelerometerNotificationsUseCaseProvider, stopAccelerometerNotificationsUseCaseProvider, setMotorSpeedUseCaseProvider, stopOnlineModeUseCaseProvider, stopTurnoffMainMotorUseCaseProvider, startOnlineMotorModeUseCaseProvider, stopTurnoffSmallMotorUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without providers. Argument positions match the
   * GameViewModel constructor, and since all eight types differ, a misordered call does not
   * compile.
   */
  public static GameViewModel newInstance(MonitorDeviceUseCase monitorDeviceUseCase, GetAccelerometerNotificationsUseCase getAccelerometerNotificationsUseCase, StopAccelerometerNotificationsUseCase stopAccelerometerNotificationsUseCase, SetMotorSpeedUseCase setMotorSpeedUseCase, StopOnlineModeUseCase stopOnlineModeUseCase, StopTurnoffMainMotorUseCase stopTurnoffMainMotorUseCase, StartOnlineMotorModeUseCase startOnlineMotorModeUseCase, StopTurnoffSmallMotorUseCase stopTurnoffSmallMotorUseCase) {
    return new GameViewModel(monitorDeviceUseCase, getAccelerometerNotificationsUseCase, stopAccelerometerNotificationsUseCase, setMotorSpeedUseCase, stopOnlineModeUseCase, stopTurnoffMainMotorUseCase, startOnlineMotorModeUseCase, stopTurnoffSmallMotorUseCase);
  }
}
