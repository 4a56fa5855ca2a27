package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultSharedPreferencesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultSharedPreferencesRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.DisconnectDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.DisconnectDeviceUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetAccessDataFromSharedPreferencesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetAccessDataFromSharedPreferencesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RemoveDeviceFromSharedPreferencesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RemoveDeviceFromSharedPreferencesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.ConfirmConnectionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.ConfirmConnectionUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetDeviceButtonPressNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetHallNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetMotorSpeedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetMotorSpeedUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetTempAndPressureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.SetMotorSpeedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StartOnlineMotorModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopDeviceButtonPressNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetCapSensorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetCapSensorUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetSlotsAndPatternsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetSlotsAndPatternsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SaveOfflineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SaveOfflineModeUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SetCapSensorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SetCapSensorUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StartOnlineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StartOnlineModeUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.LeloCommonDevicePlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.LeloCommonDevicePlayViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.OtherDevicePlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.OtherDevicePlayViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings.OtherDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings.OtherDeviceSettingsViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<Context> provideContextProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.SharedPreferencesManager> provideLeloSharedPreferencesManagerProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository> bindLeloDevicesRepositoryProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ConnectDevicesUseCase> connectDevicesUseCaseProvider2;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ScanDevicesUseCase> scanDevicesUseCaseProvider2;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider2;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RefreshDevicesUseCase> refreshDevicesUseCaseProvider3;

    Provider<TianiCommonRepository> bindLeloTianiCommonRepositoryProvider;

    Provider<F1Sv2Repository> bindLeloF1Sv2RepositoryProvider;

    Provider<F1Sv1Repository> bindLeloF1SRepositoryProvider;

    Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

    Provider<StartOnlineMotorModeUseCase> startOnlineMotorModeUseCaseProvider;

    Provider<SetMotorSpeedUseCase> setMotorSpeedUseCaseProvider;

    Provider<GetMotorSpeedUseCase> getMotorSpeedUseCaseProvider;

    Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider;

    Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider;

    Provider<GetSlotsAndPatternsUseCase> getSlotsAndPatternsUseCaseProvider;

    Provider<GetCapSensorUseCase> getCapSensorUseCaseProvider;

    Provider<SetCapSensorUseCase> setCapSensorUseCaseProvider;

    Provider<SaveOfflineModeUseCase> saveOfflineModeUseCaseProvider;

    Provider<StartOnlineModeUseCase> startOnlineModeUseCaseProvider;

    Provider<ConfirmConnectionUseCase> confirmConnectionUseCaseProvider;

    Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider;

    Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider;

    Provider<GetDeviceButtonPressNotificationsUseCase> getDeviceButtonPressNotificationsUseCaseProvider;

    Provider<StopDeviceButtonPressNotificationsUseCase> stopDeviceButtonPressNotificationsUseCaseProvider;

    Provider<GetHallNotificationsUseCase> getHallNotificationsUseCaseProvider;

    Provider<GetTempAndPressureUseCase> getTempAndPressureUseCaseProvider;

    Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

    Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

    Provider<DefaultSharedPreferencesRepository> defaultSharedPreferencesRepositoryProvider;

    Provider<SharedPreferencesRepository> bindLeloRepositoryProvider;

    Provider<GetAccessDataFromSharedPreferencesUseCase> getAccessDataFromSharedPreferencesUseCaseProvider;

    Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider;

    Provider<RemoveDeviceFromSharedPreferencesUseCase> removeDeviceFromSharedPreferencesUseCaseProvider;

    Provider<ConnectionViewModel> connectionViewModelProvider;

    Provider<PlayViewModel> playViewModelProvider;

    Provider<LeloCommonDevicePlayViewModel> leloCommonDevicePlayViewModelProvider;

    Provider<LeloCommonDeviceSettingsViewModel> leloCommonDeviceSettingsViewModelProvider;

    Provider<LiveDataViewModel> liveDataViewModelProvider;

    Provider<GameViewModel> gameViewModelProvider;

    Provider<F1SSettingsViewModel> f1SSettingsViewModelProvider;

    Provider<OtherDevicePlayViewModel> otherDevicePlayViewModelProvider;

    Provider<OtherDeviceSettingsViewModel> otherDeviceSettingsViewModelProvider;

    /**
     * The unchecked warning comes from the raw Provider cast used when wrapping the
     * shared-preferences repository below.
     */
    @SuppressWarnings("unchecked")
    private void initialize31(
        final DataModule dataModuleParam, final ApplicationModule applicationModuleParam,
        final ShopModule shopModuleParam, final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam,
        final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam,
        final Application applicationParam) {
      // Each create() call receives the current value of every field it is passed. A field
      // assigned later in the method is not seen by a factory built earlier. So every provider
      // named here must already be assigned when this method runs, and each assignment below must
      // come before its first use as an argument.
      this.playViewModelProvider = PlayViewModel_Factory.create(monitorDeviceUseCaseProvider, setMotorSpeedUseCaseProvider, getHallNotificationsUseCaseProvider, stopHallNotificationsUseCaseProvider, getTempAndPressureUseCaseProvider, stopTempAndPressureUseCaseProvider, getDepthNotificationsUseCaseProvider, stopDepthNotificationsUseCaseProvider, getAccelerometerNotificationsUseCaseProvider, stopAccelerometerNotificationsUseCaseProvider, getDeviceButtonPressNotificationsUseCaseProvider, stopDeviceButtonPressNotificationsUseCaseProvider, startOnlineMotorModeUseCaseProvider, stopOnlineModeUseCaseProvider, stopTurnoffMainMotorUseCaseProvider, stopTurnoffSmallMotorUseCaseProvider);
      this.getMotorSpeedUseCaseProvider = GetMotorSpeedUseCase_Factory.create(bindLeloF1SRepositoryProvider, bindLeloF1Sv2RepositoryProvider);
      // LiveDataViewModel gets only read and stop pairs for depth, temperature/pressure and
      // accelerometer, plus motor-speed reads. Unlike PlayViewModel, it is given no setter or
      // motor-mode use case.
      this.liveDataViewModelProvider = LiveDataViewModel_Factory.create(monitorDeviceUseCaseProvider, getDepthNotificationsUseCaseProvider, stopDepthNotificationsUseCaseProvider, getMotorSpeedUseCaseProvider, getTempAndPressureUseCaseProvider, stopTempAndPressureUseCaseProvider, getAccelerometerNotificationsUseCaseProvider, stopAccelerometerNotificationsUseCaseProvider);
      this.getSlotsAndPatternsUseCaseProvider = GetSlotsAndPatternsUseCase_Factory.create(bindLeloF1Sv2RepositoryProvider);
      this.getCapSensorUseCaseProvider = GetCapSensorUseCase_Factory.create(bindLeloF1Sv2RepositoryProvider);
      this.setCapSensorUseCaseProvider = SetCapSensorUseCase_Factory.create(bindLeloF1Sv2RepositoryProvider);
      this.saveOfflineModeUseCaseProvider = SaveOfflineModeUseCase_Factory.create(bindLeloF1Sv2RepositoryProvider);
      this.startOnlineModeUseCaseProvider = StartOnlineModeUseCase_Factory.create(bindLeloF1Sv2RepositoryProvider);
      // Arguments are positional and must match the factory's parameter order. Several share the
      // same Provider type, so a swap would still compile but wire the wrong use case.
      this.f1SSettingsViewModelProvider = F1SSettingsViewModel_Factory.create(monitorDeviceUseCaseProvider, getDepthNotificationsUseCaseProvider, stopDepthNotificationsUseCaseProvider, getSlotsAndPatternsUseCaseProvider, getCapSensorUseCaseProvider, setCapSensorUseCaseProvider, saveOfflineModeUseCaseProvider, startOnlineModeUseCaseProvider, stopOnlineModeUseCaseProvider);
      // GameViewModel drives the motors from accelerometer input, so it gets both the
      // start-motor-mode use case and the stop-motor use cases.
      this.gameViewModelProvider = GameViewModel_Factory.create(monitorDeviceUseCaseProvider, getAccelerometerNotificationsUseCaseProvider, stopAccelerometerNotificationsUseCaseProvider, setMotorSpeedUseCaseProvider, stopOnlineModeUseCaseProvider, stopTurnoffMainMotorUseCaseProvider, startOnlineMotorModeUseCaseProvider, stopTurnoffSmallMotorUseCaseProvider);
      // Both play view models receive the same three providers in the same order (monitor,
      // devices, Tiani common).
      this.otherDevicePlayViewModelProvider = OtherDevicePlayViewModel_Factory.create(monitorDeviceUseCaseProvider, bindLeloDevicesRepositoryProvider, bindLeloTianiCommonRepositoryProvider);
      this.leloCommonDevicePlayViewModelProvider = LeloCommonDevicePlayViewModel_Factory.create(monitorDeviceUseCaseProvider, bindLeloDevicesRepositoryProvider, bindLeloTianiCommonRepositoryProvider);
      // The settings view models take Context first, and their repository order is Tiani common
      // then devices. That is the reverse of the play view models above, so the two groups cannot
      // be edited as a copy of each other.
      this.otherDeviceSettingsViewModelProvider = OtherDeviceSettingsViewModel_Factory.create(provideContextProvider, monitorDeviceUseCaseProvider, bindLeloTianiCommonRepositoryProvider, bindLeloDevicesRepositoryProvider);
      this.leloCommonDeviceSettingsViewModelProvider = LeloCommonDeviceSettingsViewModel_Factory.create(provideContextProvider, monitorDeviceUseCaseProvider, bindLeloTianiCommonRepositoryProvider, bindLeloDevicesRepositoryProvider);
      this.scanDevicesUseCaseProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ScanDevicesUseCase_Factory.create(bindLeloDevicesRepositoryProvider);
      this.observeScannedDevicesUseCaseProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ObserveScannedDevicesUseCase_Factory.create(bindLeloDevicesRepositoryProvider);
      // Connecting also needs Context, the event-dispose helper and the log-recording use case,
      // beyond the devices repository that scanning and observing use.
      this.connectDevicesUseCaseProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ConnectDevicesUseCase_Factory.create(bindLeloDevicesRepositoryProvider, provideContextProvider, commonEventDisposeUtilsProvider, recordLogMangoUseCaseProvider);
      this.defaultSharedPreferencesRepositoryProvider = DefaultSharedPreferencesRepository_Factory.create(provideLeloSharedPreferencesManagerProvider);
      // DoubleCheck memoizes the repository, so every consumer of bindLeloRepositoryProvider
      // shares one instance. The defaultSharedPreferencesRepositoryProvider it wraps still builds
      // a new one on each get(). The raw cast is needed because the declared type is
      // SharedPreferencesRepository rather than DefaultSharedPreferencesRepository. Consumers must
      // take this field, not the unwrapped one, or they lose the shared instance.
      this.bindLeloRepositoryProvider = DoubleCheck.provider((Provider) defaultSharedPreferencesRepositoryProvider);
      this.getAccessDataFromSharedPreferencesUseCaseProvider = GetAccessDataFromSharedPreferencesUseCase_Factory.create(bindLeloRepositoryProvider);
      // Confirming a connection can go through any of the three device repositories (F1Sv1, F1Sv2
      // or Tiani common). All three are passed even though a given device uses one.
      this.confirmConnectionUseCaseProvider = ConfirmConnectionUseCase_Factory.create(bindLeloF1SRepositoryProvider, bindLeloF1Sv2RepositoryProvider, bindLeloTianiCommonRepositoryProvider);
      // This is the widest view model in this method. It combines scanning, connecting, stored
      // access data, connection confirmation, usage-log read/post and both the global content and
      // shared-preferences repositories. Every one of these fields must be set before this line.
      this.connectionViewModelProvider = ConnectionViewModel_Factory.create(scanDevicesUseCaseProvider2, observeScannedDevicesUseCaseProvider2, connectDevicesUseCaseProvider2, getAccessDataFromSharedPreferencesUseCaseProvider, confirmConnectionUseCaseProvider, bindLeloDevicesRepositoryProvider, readUsageLogUseCaseProvider, bindGlobalContentRepositoryProvider, postUsageLogUseCaseProvider, bindLeloRepositoryProvider);
      this.disconnectDeviceUseCaseProvider = DisconnectDeviceUseCase_Factory.create(bindLeloDevicesRepositoryProvider);
      this.removeDeviceFromSharedPreferencesUseCaseProvider = RemoveDeviceFromSharedPreferencesUseCase_Factory.create(bindLeloRepositoryProvider);
      this.refreshDevicesUseCaseProvider3 = com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RefreshDevicesUseCase_Factory.create(bindLeloDevicesRepositoryProvider);
    }
  }
}
