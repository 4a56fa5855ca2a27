package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBearMiniRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBearMiniRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.GetLuna3MassagePhaseStateFlowUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.GetLuna3MassagePhaseStateFlowUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna3PTreatmentEmsSwitchControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna3PTreatmentEmsSwitchControlUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna4PTreatmentEmsSwitchControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna4PTreatmentEmsSwitchControlUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3MenMassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3MenMassageUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3TreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3TreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna4TreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna4TreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MassageUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MenMassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MenMassageUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna4MassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna4MassageUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBearFamilyAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBearFamilyAdvancedViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.GlobalLuna3MassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.GlobalLuna3MassageViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men.GlobalLuna3MenMassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men.GlobalLuna3MenMassageViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus.GlobalLuna3PlusMassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus.GlobalLuna3PlusMassageViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsLuna3PlusTempViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsLuna3PlusTempViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo.GlobalVideoTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo.GlobalVideoTreatmentViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Holds one Provider field per binding. The fields are package-private and are filled step by
   * step by the initialize methods. A field read by a later step must be assigned by an earlier
   * one.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Luna4Repository> bindCommonLuna4RepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<Luna3Repository> bindGlobalLuna3RepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;

    Provider<BluetoothProvider> provideCommonBluetoothProvider;

    Provider<SharedPreferencesManager> provideGlobalSharedPreferencesManagerProvider;

    /**
     * Unscoped provider of the concrete class. Consumers outside this class should use
     * bindGlobalBearMiniRepositoryProvider below, which caches one instance.
     */
    Provider<DefaultBearMiniRepository> defaultBearMiniRepositoryProvider;

    Provider<BearMiniRepository> bindGlobalBearMiniRepositoryProvider;

    Provider<UFORepository> bindGlobalDefaultUFODevicesRepositoryProvider;

    Provider<UFO2Repository> bindGlobalDefaultUFO2DevicesRepositoryProvider;

    Provider<UFO3Repository> bindGlobalDefaultUFO3DevicesRepositoryProvider;

    Provider<BearRepository> bindGlobalBearRepositoryProvider;

    Provider<Luna3PlusRepository> bindGlobalLuna3PlusRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

    Provider<GlobalBearFamilyAdvancedViewModel> globalBearFamilyAdvancedViewModelProvider;

    Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

    Provider<GlobalVideoTreatmentViewModel> globalVideoTreatmentViewModelProvider;

    Provider<GlobalLunaFamilySettingsViewModel> globalLunaFamilySettingsViewModelProvider;

    Provider<GlobalLunaFamilySettingsLuna3PlusTempViewModel> globalLunaFamilySettingsLuna3PlusTempViewModelProvider;

    Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

    Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

    Provider<StartLuna3TreatmentUseCase> startLuna3TreatmentUseCaseProvider;

    Provider<StopLuna3MassageUseCase> stopLuna3MassageUseCaseProvider;

    Provider<GetLuna3MassagePhaseStateFlowUseCase> getLuna3MassagePhaseStateFlowUseCaseProvider;

    Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider;

    Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider;

    Provider<StartLuna4TreatmentUseCase> startLuna4TreatmentUseCaseProvider;

    Provider<StopLuna4MassageUseCase> stopLuna4MassageUseCaseProvider;

    Provider<Luna4PTreatmentEmsSwitchControlUseCase> luna4PTreatmentEmsSwitchControlUseCaseProvider;

    Provider<Luna3PTreatmentEmsSwitchControlUseCase> luna3PTreatmentEmsSwitchControlUseCaseProvider;

    Provider<GlobalLuna3MassageViewModel> globalLuna3MassageViewModelProvider;

    Provider<StartLuna3MenMassageUseCase> startLuna3MenMassageUseCaseProvider;

    Provider<StopLuna3MenMassageUseCase> stopLuna3MenMassageUseCaseProvider;

    Provider<GlobalLuna3MenMassageViewModel> globalLuna3MenMassageViewModelProvider;

    Provider<GlobalLuna3PlusMassageViewModel> globalLuna3PlusMassageViewModelProvider;

    Provider<GlobalCustomModeViewModel> globalCustomModeViewModelProvider;

    Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider;

    Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider;

    /**
     * Read only by the bear family advanced view model in this method, so it must be set before
     * initialize26 runs.
     */
    Provider<Context> provideContextProvider;

    /**
     * Wires use-case and view-model providers from providers assigned before this method is
     * called. Each create() call keeps the Provider references it is given. A field still null at
     * this point would stay null inside that factory even if it were assigned later, so the order
     * of assignments matters.
     */
    private void initialize26(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam, final BlogDataModule blogDataModuleParam,
        final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
      // bindGlobalContentRepositoryProvider is passed twice because the factory takes two
      // parameters served by the same binding. The UFO, UFO2 and UFO3 repository providers and
      // devicesMonitorUseCaseProvider are not set in this method, so they must be assigned before
      // it runs.
      this.globalVideoTreatmentViewModelProvider = GlobalVideoTreatmentViewModel_Factory.create(bindGlobalDefaultUFODevicesRepositoryProvider, bindGlobalDefaultUFO2DevicesRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, bindGlobalContentRepositoryProvider, bindGlobalContentRepositoryProvider, devicesMonitorUseCaseProvider);
      // Both Luna settings view models take the same two providers in the same order.
      this.globalLunaFamilySettingsViewModelProvider = GlobalLunaFamilySettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, bindGlobalLuna3RepositoryProvider);
      this.globalLunaFamilySettingsLuna3PlusTempViewModelProvider = GlobalLunaFamilySettingsLuna3PlusTempViewModel_Factory.create(devicesMonitorUseCaseProvider, bindGlobalLuna3RepositoryProvider);
      // The video and audio use cases are built before the massage view models below, which take
      // them as arguments.
      this.getDeviceMediaVideoFileUseCaseProvider = GetDeviceMediaVideoFileUseCase_Factory.create(bindGlobalContentRepositoryProvider);
      this.getDeviceMediaAudioFilesUseCaseProvider = GetDeviceMediaAudioFilesUseCase_Factory.create(bindGlobalContentRepositoryProvider);
      this.startLuna3TreatmentUseCaseProvider = StartLuna3TreatmentUseCase_Factory.create(bindGlobalLuna3RepositoryProvider);
      this.stopLuna3MassageUseCaseProvider = StopLuna3MassageUseCase_Factory.create(bindGlobalLuna3RepositoryProvider);
      // The phase flow is the one use case here that reads the devices repository plus all three
      // Luna repositories (3, 3 Plus and 4). Its four arguments have distinct types, but the order
      // still has to match the factory.
      this.getLuna3MassagePhaseStateFlowUseCaseProvider = GetLuna3MassagePhaseStateFlowUseCase_Factory.create(bindGlobalDevicesRepositoryProvider, bindGlobalLuna3RepositoryProvider, bindGlobalLuna3PlusRepositoryProvider, bindCommonLuna4RepositoryProvider);
      this.startLuna3PlusTreatmentUseCaseProvider = StartLuna3PlusTreatmentUseCase_Factory.create(bindGlobalLuna3PlusRepositoryProvider);
      this.stopLuna3PlusMassageTreatmentUseCaseProvider = StopLuna3PlusMassageTreatmentUseCase_Factory.create(bindGlobalLuna3PlusRepositoryProvider);
      this.startLuna4TreatmentUseCaseProvider = StartLuna4TreatmentUseCase_Factory.create(bindCommonLuna4RepositoryProvider);
      this.stopLuna4MassageUseCaseProvider = StopLuna4MassageUseCase_Factory.create(bindCommonLuna4RepositoryProvider);
      this.luna4PTreatmentEmsSwitchControlUseCaseProvider = Luna4PTreatmentEmsSwitchControlUseCase_Factory.create(bindCommonLuna4RepositoryProvider);
      // Despite the Luna3P name, this control is bound to the Luna 3 Plus repository, the same one
      // used by the Luna 3 Plus start and stop use cases.
      this.luna3PTreatmentEmsSwitchControlUseCaseProvider = Luna3PTreatmentEmsSwitchControlUseCase_Factory.create(bindGlobalLuna3PlusRepositoryProvider);
      // Arguments are positional and must follow the view model factory's parameter order.
      // bindGlobalContentRepositoryProvider fills two separate slots, the 11th and the 15th, so
      // both receive the same provider. The ten use-case providers assigned above this line must
      // already be set.
      this.globalLuna3MassageViewModelProvider = GlobalLuna3MassageViewModel_Factory.create(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, startLuna3TreatmentUseCaseProvider, stopLuna3MassageUseCaseProvider, getLuna3MassagePhaseStateFlowUseCaseProvider, startLuna3PlusTreatmentUseCaseProvider, stopLuna3PlusMassageTreatmentUseCaseProvider, startLuna4TreatmentUseCaseProvider, stopLuna4MassageUseCaseProvider, bindGlobalContentRepositoryProvider, luna4PTreatmentEmsSwitchControlUseCaseProvider, luna3PTreatmentEmsSwitchControlUseCaseProvider, bindGlobalLuna3PlusRepositoryProvider, bindGlobalContentRepositoryProvider);
      this.startLuna3MenMassageUseCaseProvider = StartLuna3MenMassageUseCase_Factory.create(bindGlobalLuna3RepositoryProvider);
      this.stopLuna3MenMassageUseCaseProvider = StopLuna3MenMassageUseCase_Factory.create(bindGlobalLuna3RepositoryProvider);
      // This view model takes only the video file use case, not the audio one used by the general
      // massage view model.
      this.globalLuna3MenMassageViewModelProvider = GlobalLuna3MenMassageViewModel_Factory.create(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, startLuna3MenMassageUseCaseProvider, stopLuna3MenMassageUseCaseProvider);
      // It reuses the Luna 3 Plus start and stop providers created above rather than building new
      // ones.
      this.globalLuna3PlusMassageViewModelProvider = GlobalLuna3PlusMassageViewModel_Factory.create(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, startLuna3PlusTreatmentUseCaseProvider, stopLuna3PlusMassageTreatmentUseCaseProvider, bindGlobalContentRepositoryProvider);
      // The custom mode view model uses only the UFO2 and UFO3 repositories, unlike the video
      // treatment view model, which also takes the UFO one.
      this.globalCustomModeViewModelProvider = GlobalCustomModeViewModel_Factory.create(devicesMonitorUseCaseProvider, bindGlobalContentRepositoryProvider, bindGlobalDefaultUFO2DevicesRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider);
      this.getBearFamilyBatteryLevelUseCaseProvider = GetBearFamilyBatteryLevelUseCase_Factory.create(bindGlobalBearRepositoryProvider);
      this.stopBearFamilyBatteryLevelNotificationsUseCaseProvider = StopBearFamilyBatteryLevelNotificationsUseCase_Factory.create(bindGlobalBearRepositoryProvider);
      // Ten positional arguments. provideContextProvider,
      // downloadDeviceMediaContentUseCaseProvider, getNorverexListUseCaseProvider and
      // commonEventDisposeUtilsProvider are only read here, so they must be assigned before this
      // method runs. The two bear use-case providers come from the lines just above.
      this.globalBearFamilyAdvancedViewModelProvider = GlobalBearFamilyAdvancedViewModel_Factory.create(provideContextProvider, devicesMonitorUseCaseProvider, getBearFamilyBatteryLevelUseCaseProvider, stopBearFamilyBatteryLevelNotificationsUseCaseProvider, bindGlobalContentRepositoryProvider, downloadDeviceMediaContentUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      // This provider is unscoped, so each get() builds a new DefaultBearMiniRepository. It must
      // be assigned before the next line, because DoubleCheck.provider captures the provider
      // object passed to it at call time, not this field.
      this.defaultBearMiniRepositoryProvider = DefaultBearMiniRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider);
      // DoubleCheck caches the first instance it gets from the wrapped provider, so every consumer
      // of bindGlobalBearMiniRepositoryProvider shares one DefaultBearMiniRepository. The raw
      // Provider cast lets the concrete-typed provider stand in for the BearMiniRepository
      // interface type.
      this.bindGlobalBearMiniRepositoryProvider = DoubleCheck.provider((Provider) defaultBearMiniRepositoryProvider);
    }
  }
}
