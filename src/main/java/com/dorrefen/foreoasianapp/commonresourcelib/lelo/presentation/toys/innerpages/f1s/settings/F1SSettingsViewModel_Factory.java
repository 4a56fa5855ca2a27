/*
 * Supplies F1SSettingsViewModel instances to Dagger from nine providers. They cover device
 * monitoring, getting and stopping depth notifications, reading slots and patterns, getting and
 * setting the cap sensor, saving offline mode, and starting and stopping online mode. create()
 * wraps the providers through the private constructor. get() resolves every provider on each call
 * and passes the values to newInstance(), which calls the view model constructor in one fixed
 * order. Only the final provider fields are stored, so a factory can be reused for any number of
 * view models.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetCapSensorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetSlotsAndPatternsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SaveOfflineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SetCapSensorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StartOnlineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopOnlineModeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new F1SSettingsViewModel on each get().
 */
public final class F1SSettingsViewModel_Factory implements Factory<F1SSettingsViewModel> {
  /**
   * Each provider field is final and read only in get(), so building the factory creates no use
   * case.
   */
  private final Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

  private final Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider;

  private final Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider;

  private final Provider<GetSlotsAndPatternsUseCase> getSlotsAndPatternsUseCaseProvider;

  private final Provider<GetCapSensorUseCase> getCapSensorUseCaseProvider;

  private final Provider<SetCapSensorUseCase> setCapSensorUseCaseProvider;

  /**
   * The settings-package imports supply the cap sensor, slots, offline-mode and online-mode use
   * cases, while the depth notification pair comes from the device package; the imports decide
   * which classes are injected.
   */
  private final Provider<SaveOfflineModeUseCase> saveOfflineModeUseCaseProvider;

  private final Provider<StartOnlineModeUseCase> startOnlineModeUseCaseProvider;

  private final Provider<StopOnlineModeUseCase> stopOnlineModeUseCaseProvider;

  /**
   * Only create() calls this, and the providers are kept as given without null checks or
   * resolution.
   */
  private F1SSettingsViewModel_Factory(Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider, Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider, Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider, Provider<GetSlotsAndPatternsUseCase> getSlotsAndPatternsUseCaseProvider, Provider<GetCapSensorUseCase> getCapSensorUseCaseProvider, Provider<SetCapSensorUseCase> setCapSensorUseCaseProvider, Provider<SaveOfflineModeUseCase> saveOfflineModeUseCaseProvider, Provider<StartOnlineModeUseCase> startOnlineModeUseCaseProvider, Provider<StopOnlineModeUseCase> stopOnlineModeUseCaseProvider) {
    this.monitorDeviceUseCaseProvider = monitorDeviceUseCaseProvider;
    this.getDepthNotificationsUseCaseProvider = getDepthNotificationsUseCaseProvider;
    this.stopDepthNotificationsUseCaseProvider = stopDepthNotificationsUseCaseProvider;
    this.getSlotsAndPatternsUseCaseProvider = getSlotsAndPatternsUseCaseProvider;
    this.getCapSensorUseCaseProvider = getCapSensorUseCaseProvider;
    this.setCapSensorUseCaseProvider = setCapSensorUseCaseProvider;
    this.saveOfflineModeUseCaseProvider = saveOfflineModeUseCaseProvider;
    this.startOnlineModeUseCaseProvider = startOnlineModeUseCaseProvider;
    this.stopOnlineModeUseCaseProvider = stopOnlineModeUseCaseProvider;
  }

  @Override
  public F1SSettingsViewModel get() {
    // The nine provider lookups run left to right in declaration order; if one throws, later
    // providers are not queried and no view model is returned.
    return newInstance(monitorDeviceUseCaseProvider.get(), getDepthNotificationsUseCaseProvider.get(), stopDepthNotificationsUseCaseProvider.get(), getSlotsAndPatternsUseCaseProvider.get(), getCapSensorUseCaseProvider.get(), setCapSensorUseCaseProvider.get(), saveOfflineModeUseCaseProvider.get(), startOnlineModeUseCaseProvider.get(), stopOnlineModeUseCaseProvider.get());
  }

  /**
   * Static entry point; a new dependency must be added here at the same position as in the
   * constructor, get() and newInstance() so the positional calls stay aligned.
   */
  public static F1SSettingsViewModel_Factory create(Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider, Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider, Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider, Provider<GetSlotsAndPatternsUseCase> getSlotsAndPatternsUseCaseProvider, Provider<GetCapSensorUseCase> getCapSensorUseCaseProvider, Provider<SetCapSensorUseCase> setCapSensorUseCaseProvider, Provider<SaveOfflineModeUseCase> saveOfflineModeUseCaseProvider, Provider<StartOnlineModeUseCase> startOnlineModeUseCaseProvider, Provider<StopOnlineModeUseCase> stopOnlineModeUseCaseProvider) {
    return new F1SSettingsViewModel_Factory(monitorDeviceUseCaseProvider, getDepthNotificationsUseCaseProvider, stopDepthNotificationsUseCaseProvider, getSlotsAndPatternsUseCaseProvider, getCapSensorUseCaseProvider, setCapSensorUseCaseProvider, saveOfflineModeUseCaseProvider, startOnlineModeUseCaseProvider, stopOnlineModeUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, bypassing the providers. Since all nine parameter
   * types differ, any misordering against the F1SSettingsViewModel constructor fails to compile.
   */
  public static F1SSettingsViewModel newInstance(MonitorDeviceUseCase monitorDeviceUseCase, GetDepthNotificationsUseCase getDepthNotificationsUseCase, StopDepthNotificationsUseCase stopDepthNotificationsUseCase, GetSlotsAndPatternsUseCase getSlotsAndPatternsUseCase, GetCapSensorUseCase getCapSensorUseCase, SetCapSensorUseCase setCapSensorUseCase, SaveOfflineModeUseCase saveOfflineModeUseCase, StartOnlineModeUseCase startOnlineModeUseCase, StopOnlineModeUseCase stopOnlineModeUseCase) {
    return new F1SSettingsViewModel(monitorDeviceUseCase, getDepthNotificationsUseCase, stopDepthNotificationsUseCase, getSlotsAndPatternsUseCase, getCapSensorUseCase, setCapSensorUseCase, saveOfflineModeUseCase, startOnlineModeUseCase, stopOnlineModeUseCase);
  }
}
