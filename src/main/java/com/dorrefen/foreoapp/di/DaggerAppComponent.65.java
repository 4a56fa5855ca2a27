package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultReminderRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultReminderRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaConnectDevicesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.NewDownloadDeviceMediaContentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusLedNirHeatingSetUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.GetLuna3MassagePhaseStateFlowUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2ViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage.GlobalTelinkLuna3PlusMassagesViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning.GlobalTelinkLuna3PlusStartCleaningViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.GlobalTelinkLuna3PlusTreatmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage.GlobalTelinLuna3PlusMassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage.GlobalTelinLuna3PlusMassageViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage.GlobalMassagesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage.GlobalMassagesViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsCleansingModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsCleansingModeViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsMassageModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsMassageModeViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.GlobalPeachOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.GlobalPeachOfflineSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.PeachSensorViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalVideoPlayViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentCompletedViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * This class holds one Provider field per binding. Fields created through DoubleCheck.provider
   * return a single instance after the first get(). Fields created through a _Factory.create call
   * construct anew on every get(). To tell which kind a field holds, check how it is assigned, not
   * its name or type.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

    Provider<BaseFragmentViewModel> baseFragmentViewModelProvider;

    Provider<Luna4Repository> bindCommonLuna4RepositoryProvider;

    Provider<Faq202Repository> bindFaq202DefaultFaqRepositoryProvider;

    Provider<BearRepository> bindGlobalBearRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<LUNAfofoRepository> bindGlobalDefaultLUNAFOFORepositoryProvider;

    Provider<LUNASmart2Repository> bindGlobalDefaultLUNASmart2RepositoryProvider;

    Provider<UFO2Repository> bindGlobalDefaultUFO2DevicesRepositoryProvider;

    Provider<UFO3Repository> bindGlobalDefaultUFO3DevicesRepositoryProvider;

    Provider<UFORepository> bindGlobalDefaultUFODevicesRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    Provider<Luna3PlusRepository> bindGlobalLuna3PlusRepositoryProvider;

    Provider<Luna3Repository> bindGlobalLuna3RepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> bindGlobalOtaRepositoryProvider;

    Provider<PeachRepository> bindPeachRepositoryProvider;

    Provider<ReminderRepository> bindReminderRepositoryProvider;

    Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider;

    Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<DefaultReminderRepository> defaultReminderRepositoryProvider;

    Provider<DeviceListViewModel> deviceListViewModelProvider;

    Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

    Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

    Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

    Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

    Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

    Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

    Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

    Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

    Provider<GetLuna3MassagePhaseStateFlowUseCase> getLuna3MassagePhaseStateFlowUseCaseProvider;

    Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider;

    Provider<GetLuna3PlusLedNirHeatingSetUseCase> getLuna3PlusLedNirHeatingSetUseCaseProvider;

    Provider<GetLuna3PlusSoftVersionTypeUseCase> getLuna3PlusSoftVersionTypeUseCaseProvider;

    Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider;

    Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider;

    Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

    Provider<GlobalDeviceOtaViewModel> globalDeviceOtaViewModelProvider;

    Provider<GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel> globalLunaFamilySettingsCleansingModeLuna3PlusTempViewModelProvider;

    Provider<GlobalLunaFamilySettingsCleansingModeViewModel> globalLunaFamilySettingsCleansingModeViewModelProvider;

    Provider<GlobalLunaFamilySettingsMassageModeViewModel> globalLunaFamilySettingsMassageModeViewModelProvider;

    Provider<GlobalMassagesViewModel> globalMassagesViewModelProvider;

    Provider<GlobalOtaViewModel> globalOtaViewModelProvider;

    Provider<GlobalPeachOfflineSettingsViewModel> globalPeachOfflineSettingsViewModelProvider;

    Provider<GlobalTelinLuna3PlusMassageViewModel> globalTelinLuna3PlusMassageViewModelProvider;

    Provider<GlobalUfoMaskSetViewModel> globalUfoMaskSetViewModelProvider;

    /**
     * Assignment order is a rule here. Each create call stores the provider field's value at the
     * moment it runs, so a field that is still null at that point stays null inside the factory,
     * and the first get() on it would fail. Every provider must be assigned above the lines that
     * pass it. The unchecked and rawtypes suppression covers the raw Provider cast used to bind
     * the reminder repository.
     */
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private void initialize29(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
      // This is assigned first because the massage, cleansing-settings and telink massages view
      // models below all take it. Moving it lower would hand those factories a null provider.
      this.resetDefaultBleStateLuna3PlusUseCaseProvider = ResetDefaultBleStateLuna3PlusUseCase_Factory.create(bindGlobalLuna3PlusRepositoryProvider);
      // Providers built with a _Factory.create call are unscoped. Every get() builds a new view
      // model and asks each dependency provider again. Sharing happens only where a dependency
      // provider is itself memoized.
      this.globalMassagesViewModelProvider = GlobalMassagesViewModel_Factory.create(devicesMonitorUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, checkPermissionsGrantedUseCaseProvider, bindGlobalLuna3RepositoryProvider, resetDefaultBleStateLuna3PlusUseCaseProvider, bindGlobalLuna3PlusRepositoryProvider, luna3PlusRemoteControlUseCaseProvider, bindGlobalBearRepositoryProvider, bindCommonLuna4RepositoryProvider);
      this.globalUfoMaskSetViewModelProvider = GlobalUfoMaskSetViewModel_Factory.create(provideContextProvider, bindGlobalDefaultUFODevicesRepositoryProvider, bindGlobalDefaultUFO2DevicesRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, devicesMonitorUseCaseProvider, recordErrLogUseCaseProvider, bindGlobalContentRepositoryProvider, commonEventDisposeUtilsProvider);
      // This must stay above the OTA view model line, which captures it.
      this.otaConnectDevicesUseCaseProvider = OtaConnectDevicesUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
      this.globalOtaViewModelProvider = GlobalOtaViewModel_Factory.create(getDeviceOtaFileUseCaseProvider, bindGlobalOtaRepositoryProvider, provideContextProvider, otaRecordLogUseCaseProvider, devicesMonitorUseCaseProvider, bindGlobalDevicesRepositoryProvider, otaConnectDevicesUseCaseProvider, commonEventDisposeUtilsProvider, checkPermissionsGrantedUseCaseProvider);
      this.globalDeviceOtaViewModelProvider = GlobalDeviceOtaViewModel_Factory.create(bindGlobalOtaRepositoryProvider, bindGlobalDefaultUFODevicesRepositoryProvider);
      // This factory takes only the event-dispose utility. Every get() returns a new
      // BaseFragmentViewModel bound to whatever that provider yields.
      this.baseFragmentViewModelProvider = BaseFragmentViewModel_Factory.create(commonEventDisposeUtilsProvider);
      // This must stay above the cleansing-settings view model line, which captures it.
      this.saveLuna3PlusLedNirHeatingSetUseCaseProvider = SaveLuna3PlusLedNirHeatingSetUseCase_Factory.create(bindGlobalDevicesRepositoryProvider, bindGlobalLuna3PlusRepositoryProvider);
      // Arguments are positional and must follow the factory's parameter order. The generic
      // Provider types let the compiler catch most swaps. Two providers of the same type in
      // swapped places would still compile and inject the wrong object. This factory takes
      // nineteen providers, so check any reordering against the create signature.
      this.globalLunaFamilySettingsCleansingModeViewModelProvider = GlobalLunaFamilySettingsCleansingModeViewModel_Factory.create(devicesMonitorUseCaseProvider, getLuna3PlusCleansingDataUseCaseProvider, saveLuna3PlusMotorLevelTimeUseCaseProvider, getLuna3PlusLedNirHeatingSetUseCaseProvider, saveLuna3PlusLedNirHeatingSetUseCaseProvider, getLunaFofoCleansingDataUseCaseProvider, getLunaSmart2CleansingDataUseCaseProvider, saveLuna3PlusCleansingDataUseCaseProvider, saveLunaFofoCleansingDataUseCaseProvider, saveLunaSmart2CleansingDataUseCaseProvider, resetDefaultBleStateLuna3PlusUseCaseProvider, changeLuna3PlusTemperatureUseCaseProvider, bindGlobalLuna3RepositoryProvider, bindGlobalLuna3PlusRepositoryProvider, bindGlobalDefaultLUNAFOFORepositoryProvider, bindGlobalDefaultLUNASmart2RepositoryProvider, bindCommonLuna4RepositoryProvider, provideContextProvider, getLuna3PlusSoftVersionTypeUseCaseProvider);
      this.globalLunaFamilySettingsMassageModeViewModelProvider = GlobalLunaFamilySettingsMassageModeViewModel_Factory.create(devicesMonitorUseCaseProvider, bindCommonLuna4RepositoryProvider, commonEventDisposeUtilsProvider);
      this.globalLunaFamilySettingsCleansingModeLuna3PlusTempViewModelProvider = GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel_Factory.create(devicesMonitorUseCaseProvider, bindCommonLuna4RepositoryProvider);
      this.deviceListViewModelProvider = DeviceListViewModel_Factory.create(provideContextProvider, observeDevicesBatteryInfoUseCaseProvider, bindGlobalContentRepositoryProvider, provideConnectionStateManagerProvider);
      this.howToUseV2ViewModelProvider = HowToUseV2ViewModel_Factory.create(provideContextProvider, commonEventDisposeUtilsProvider, bindGlobalDevicesRepositoryProvider, bindFaq202DefaultFaqRepositoryProvider);
      // This must stay above the video play view model line, which captures it.
      this.newDownloadDeviceMediaContentUseCaseProvider = NewDownloadDeviceMediaContentUseCase_Factory.create(bindGlobalContentRepositoryProvider);
      this.globalVideoPlayViewModelProvider = GlobalVideoPlayViewModel_Factory.create(downloadFileUseCaseProvider, bindGlobalContentRepositoryProvider, provideContextProvider, commonEventDisposeUtilsProvider, newDownloadDeviceMediaContentUseCaseProvider, provideGlobalFileProvider);
      this.globalTelinkLuna3PlusStartCleaningViewModelProvider = GlobalTelinkLuna3PlusStartCleaningViewModel_Factory.create(devicesMonitorUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, startLuna4CleansingUseCaseProvider, startLuna4PlusCleansingUseCaseProvider, checkPermissionsGrantedUseCaseProvider, bindCommonLuna4RepositoryProvider);
      this.globalTelinkLuna3PlusMassagesViewModelProvider = GlobalTelinkLuna3PlusMassagesViewModel_Factory.create(getLuna3FamilyBatteryLevelNotificationProvider, devicesMonitorUseCaseProvider, checkPermissionsGrantedUseCaseProvider, resetDefaultBleStateLuna3PlusUseCaseProvider, stopLuna3FamilyBatteryLevelNotificationProvider, bindCommonLuna4RepositoryProvider);
      this.globalTelinkLuna3PlusTreatmentViewModelProvider = GlobalTelinkLuna3PlusTreatmentViewModel_Factory.create(provideContextProvider, devicesMonitorUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, bindGlobalContentRepositoryProvider, bindCommonLuna4RepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      // The telink massage view model reuses the same unscoped use-case providers as the other
      // Luna view models. It gets its own instances, not shared ones, unless those providers are
      // memoized.
      this.globalTelinLuna3PlusMassageViewModelProvider = GlobalTelinLuna3PlusMassageViewModel_Factory.create(devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, getDeviceMediaAudioFilesUseCaseProvider, getLuna3MassagePhaseStateFlowUseCaseProvider, startLuna4TreatmentUseCaseProvider, stopLuna4MassageUseCaseProvider, bindGlobalContentRepositoryProvider, luna4PTreatmentEmsSwitchControlUseCaseProvider, bindGlobalContentRepositoryProvider);
      this.globalPeachOfflineSettingsViewModelProvider = GlobalPeachOfflineSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, getNorverexListUseCaseProvider, bindPeachRepositoryProvider, provideGlobalSharedPreferencesManagerProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, commonEventDisposeUtilsProvider);
      this.peachSensorViewModelProvider = PeachSensorViewModel_Factory.create(bindGlobalDevicesRepositoryProvider, devicesMonitorUseCaseProvider);
      // This provider is unscoped, so each get() calls the constructor again. It is used only as
      // the delegate for the memoized binding. The raw cast on that binding turns
      // Provider<DefaultReminderRepository> into Provider<ReminderRepository>. That works only
      // while DefaultReminderRepository implements ReminderRepository.
      this.defaultReminderRepositoryProvider = DefaultReminderRepository_Factory.create(provideContextProvider, provideCommonExecutionDispatchersProvider, provideCommonApiAdminManagerProvider, commonEventDisposeUtilsProvider);
      // The reminder repository is a scoped singleton shared by both reminder view models.
      this.bindReminderRepositoryProvider = DoubleCheck.provider((Provider) defaultReminderRepositoryProvider);
      // This must come after the DoubleCheck binding above. Passing
      // defaultReminderRepositoryProvider here instead would compile, because the types are
      // compatible. But each view model would then build its own DefaultReminderRepository on
      // every get(), and the two view models would stop sharing state.
      this.treatmentCompletedViewModelProvider = TreatmentCompletedViewModel_Factory.create(bindReminderRepositoryProvider, bindGlobalDefaultUFODevicesRepositoryProvider, bindGlobalDefaultUFO2DevicesRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, allFunctionsOffUseCaseProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
      this.reminderViewModelProvider = ReminderViewModel_Factory.create(provideContextProvider, bindReminderRepositoryProvider, commonEventDisposeUtilsProvider);
    }
  }
}
