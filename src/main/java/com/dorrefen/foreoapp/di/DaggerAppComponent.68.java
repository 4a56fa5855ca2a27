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
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ExecuteTreatmentStepUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ExecuteTreatmentStepUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ReallyStopCommonTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ReallyStopCommonTreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StartCommonTreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopCommonTreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq.FAQCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq.FAQCommonTreatmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalBasicTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalBasicTreatmentSettingViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilyOfflineSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilySmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilySmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings.Luna4PlaySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings.Luna4PlaySettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning.Luna4PlayStartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning.Luna4PlayStartCleaningViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning.Luna4playSmartStartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning.Luna4playSmartStartCleaningViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation.GlobalUfoLedPhotorejuvenationViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation.GlobalUfoLedPhotorejuvenationViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.DisconnectDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetDevicesFromSharedPreferencesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetDevicesFromSharedPreferencesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.ToysViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageViewModel_Factory;
import dagger.internal.Provider;

/**
 * Dagger component holding the app's dependency graph. Each binding is kept as a Provider field in
 * the nested implementation, and the view model providers are composed from the repository and use
 * case providers.
 */
public final class DaggerAppComponent {
      /**
       * Fields hold Provider objects, not instances. Assigning one builds no use case or view
       * model; an object is created only when get() is called on its provider.
       */
      private static final class AppComponentImpl implements AppComponent {
    /**
     * These fields are not final because they are assigned inside initialize methods, not in a
     * constructor. Java only allows a final field to be set in a constructor or initializer.
     */
    Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

    Provider<CommonDeviceRepository> bindCommonDeviceRepositoryProvider;

    Provider<BearRepository> bindGlobalBearRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<UFO3Repository> bindGlobalDefaultUFO3DevicesRepositoryProvider;

    /**
     * The global and lelo layers each declare their own DevicesRepository, so both types are
     * written out in full. This field and bindLeloDevicesRepositoryProvider are not
     * interchangeable, and passing one where the other is expected will not compile.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    Provider<KiwiRepository> bindKiwiRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository> bindLeloDevicesRepositoryProvider;

    Provider<SharedPreferencesRepository> bindLeloRepositoryProvider;

    Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

    Provider<CommonBasicTreatmentSettingViewModel> commonBasicTreatmentSettingViewModelProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

    Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider;

    Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

    Provider<ExecuteTreatmentStepUseCase> executeTreatmentStepUseCaseProvider;

    Provider<FAQCommonTreatmentViewModel> fAQCommonTreatmentViewModelProvider;

    Provider<FAQPanelCommonTreatmentViewModel> fAQPanelCommonTreatmentViewModelProvider;

    Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

    Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

    Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider;

    Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

    Provider<GetDevicesFromSharedPreferencesUseCase> getDevicesFromSharedPreferencesUseCaseProvider;

    Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

    Provider<GlobalAICommonTreatmentViewModel> globalAICommonTreatmentViewModelProvider;

    Provider<GlobalAdvancedTreatmentSettingViewModel> globalAdvancedTreatmentSettingViewModelProvider;

    Provider<GlobalBasicTreatmentSettingViewModel> globalBasicTreatmentSettingViewModelProvider;

    Provider<GlobalCommonAdvancedViewModel> globalCommonAdvancedViewModelProvider;

    Provider<GlobalCommonTreatmentSettingsViewModel> globalCommonTreatmentSettingsViewModelProvider;

    Provider<GlobalCommonTreatmentViewModel> globalCommonTreatmentViewModelProvider;

    Provider<GlobalKiwiFamilyOfflineSettingsViewModel> globalKiwiFamilyOfflineSettingsViewModelProvider;

    Provider<GlobalKiwiFamilySmartControlViewModel> globalKiwiFamilySmartControlViewModelProvider;

    Provider<GlobalUfoLedPhotorejuvenationViewModel> globalUfoLedPhotorejuvenationViewModelProvider;

    Provider<IndexPageViewModel> indexPageViewModelProvider;

    Provider<Luna4PlaySettingsViewModel> luna4PlaySettingsViewModelProvider;

    Provider<Luna4PlayStartCleaningViewModel> luna4PlayStartCleaningViewModelProvider;

    Provider<Luna4playSmartSettingViewModel> luna4playSmartSettingViewModelProvider;

    Provider<Luna4playSmartStartCleaningViewModel> luna4playSmartStartCleaningViewModelProvider;

    Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider;

    Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

    /**
     * Only ReadBatteryLevelUseCase (set further down in initialize32) takes this provider directly
     * in the code here.
     */
    Provider<BluetoothProvider> provideCommonBluetoothProvider;

    Provider<Context> provideContextProvider;

    Provider<SharedPreferencesManager> provideGlobalSharedPreferencesManagerProvider;

    Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

    Provider<ReallyStopCommonTreatmentUseCase> reallyStopCommonTreatmentUseCaseProvider;

    /**
     * Holds the lelo-package RefreshDevicesUseCase. IndexPageViewModel and the toys view model
     * both receive this same provider reference.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RefreshDevicesUseCase> refreshDevicesUseCaseProvider3;

    Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

    /**
     * Assigns the provider fields for the lelo index and toys screens, the UFO, Kiwi and Luna 4
     * Play screens, and the shared treatment and settings view models. Each Factory.create call
     * receives the field values as they are at the moment of the call. A provider must therefore
     * be assigned before any statement that passes it on. Moving an assignment below its first use
     * hands the factory whatever the field held earlier, possibly null.
     */
    private void initialize32(DataModule dataModuleParam, ApplicationModule applicationModuleParam,
        ShopModule shopModuleParam, ProductMappingModule productMappingModuleParam,
        BlogDataModule blogDataModuleParam, CommonDataModule commonDataModuleParam,
        AppResourceDataModule appResourceDataModuleParam, Application applicationParam) {
      // Everything passed here must already be set when this line runs, since the factory keeps
      // the references it is given.
      this.indexPageViewModelProvider = IndexPageViewModel_Factory.create(disconnectDeviceUseCaseProvider, removeDeviceFromSharedPreferencesUseCaseProvider, refreshDevicesUseCaseProvider3, bindLeloRepositoryProvider, bindLeloDevicesRepositoryProvider, monitorDeviceUseCaseProvider, commonEventDisposeUtilsProvider);
      // Must stay above the toys view model line, which passes this field.
      this.getDevicesFromSharedPreferencesUseCaseProvider = GetDevicesFromSharedPreferencesUseCase_Factory.create(bindLeloRepositoryProvider);
      this.toysViewModelProvider = ToysViewModel_Factory.create(getDevicesFromSharedPreferencesUseCaseProvider, refreshDevicesUseCaseProvider3);
      // Shares devicesMonitorUseCaseProvider and checkPermissionsGrantedUseCaseProvider with the
      // Kiwi smart control view model.
      this.globalUfoLedPhotorejuvenationViewModelProvider = GlobalUfoLedPhotorejuvenationViewModel_Factory.create(devicesMonitorUseCaseProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, checkPermissionsGrantedUseCaseProvider);
      // Arguments are positional and must follow the factory's create parameter order. Providers
      // of distinct types fail to compile if swapped, but two of the same type would not.
      this.globalCommonAdvancedViewModelProvider = GlobalCommonAdvancedViewModel_Factory.create(provideContextProvider, devicesMonitorUseCaseProvider, getBatteryLevelUseCaseProvider, stopBatteryLevelNotificationsUseCaseProvider, bindGlobalContentRepositoryProvider, downloadDeviceMediaContentUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, bindCommonDeviceRepositoryProvider, allFunctionsOffUseCaseProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
      // The start, execute-step and stop use cases are built here, ahead of the treatment view
      // models that take them. Execute-step and stop are also reused by the AI treatment view
      // model further down.
      this.startCommonTreatmentUseCaseProvider = StartCommonTreatmentUseCase_Factory.create(bindCommonDeviceRepositoryProvider);
      // Execute-step and stop both take the same device repository and Bluetooth write providers
      // as start, plus the write command provider.
      this.executeTreatmentStepUseCaseProvider = ExecuteTreatmentStepUseCase_Factory.create(bindCommonDeviceRepositoryProvider, writeBluetoothCommandUseCaseProvider);
      this.stopCommonTreatmentUseCaseProvider = StopCommonTreatmentUseCase_Factory.create(bindCommonDeviceRepositoryProvider, writeBluetoothCommandUseCaseProvider);
      // Relies on the three use case providers assigned just above; reordering them below this
      // line passes stale references.
      this.globalCommonTreatmentViewModelProvider = GlobalCommonTreatmentViewModel_Factory.create(provideContextProvider, devicesMonitorUseCaseProvider, startCommonTreatmentUseCaseProvider, executeTreatmentStepUseCaseProvider, stopCommonTreatmentUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, bindCommonDeviceRepositoryProvider, bindGlobalContentRepositoryProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
      // The FAQ treatment view model and the FAQ panel one below take the same dependencies. The
      // panel one additionally takes the media video file provider.
      this.fAQCommonTreatmentViewModelProvider = FAQCommonTreatmentViewModel_Factory.create(provideContextProvider, bindGlobalDevicesRepositoryProvider, devicesMonitorUseCaseProvider, findTreatmentUseCaseProvider, bindCommonDeviceRepositoryProvider, bindGlobalContentRepositoryProvider, writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, commonEventDisposeUtilsProvider);
      this.fAQPanelCommonTreatmentViewModelProvider = FAQPanelCommonTreatmentViewModel_Factory.create(provideContextProvider, bindGlobalDevicesRepositoryProvider, devicesMonitorUseCaseProvider, findTreatmentUseCaseProvider, bindCommonDeviceRepositoryProvider, bindGlobalContentRepositoryProvider, writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, commonEventDisposeUtilsProvider);
      // Both Kiwi view models read the device through bindKiwiRepositoryProvider. Only the smart
      // control one also takes the battery and permission providers.
      this.globalKiwiFamilyOfflineSettingsViewModelProvider = GlobalKiwiFamilyOfflineSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, bindKiwiRepositoryProvider);
      this.globalKiwiFamilySmartControlViewModelProvider = GlobalKiwiFamilySmartControlViewModel_Factory.create(devicesMonitorUseCaseProvider, getBatteryLevelUseCaseProvider, stopBatteryLevelNotificationsUseCaseProvider, bindKiwiRepositoryProvider, bindGlobalDevicesRepositoryProvider, checkPermissionsGrantedUseCaseProvider);
      // Only this settings view model takes the Bear repository and the global shared preferences
      // manager. The advanced and common settings view models below take a subset of its treatment
      // providers.
      this.globalBasicTreatmentSettingViewModelProvider = GlobalBasicTreatmentSettingViewModel_Factory.create(provideContextProvider, bindCommonDeviceRepositoryProvider, bindGlobalBearRepositoryProvider, modifyOrSaveTreatmentCommandUseCaseProvider, findTreatmentUseCaseProvider, provideGlobalSharedPreferencesManagerProvider, commonEventDisposeUtilsProvider);
      this.globalAdvancedTreatmentSettingViewModelProvider = GlobalAdvancedTreatmentSettingViewModel_Factory.create(bindCommonDeviceRepositoryProvider, modifyOrSaveTreatmentCommandUseCaseProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
      this.globalCommonTreatmentSettingsViewModelProvider = GlobalCommonTreatmentSettingsViewModel_Factory.create(findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
      // Assigned before the four Luna 4 Play view models that pass it. It is built straight from
      // the Bluetooth provider rather than from a repository.
      this.readBatteryLevelUseCaseProvider = ReadBatteryLevelUseCase_Factory.create(provideCommonBluetoothProvider);
      this.luna4PlaySettingsViewModelProvider = Luna4PlaySettingsViewModel_Factory.create(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesMonitorUseCaseProvider, commonEventDisposeUtilsProvider);
      // Wraps checkPermissionsGrantedUseCaseProvider. It must be set before the two start-cleaning
      // view models, the only ones here that take it.
      this.requestPermissionUseCaseProvider = RequestPermissionUseCase_Factory.create(checkPermissionsGrantedUseCaseProvider);
      this.luna4PlayStartCleaningViewModelProvider = Luna4PlayStartCleaningViewModel_Factory.create(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesMonitorUseCaseProvider, requestPermissionUseCaseProvider, commonEventDisposeUtilsProvider);
      // Takes the same providers as the Luna 4 Play settings view model above, but in a different
      // order. The order follows this factory's own create signature.
      this.luna4playSmartSettingViewModelProvider = Luna4playSmartSettingViewModel_Factory.create(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, findTargetResourceUseCaseProvider, devicesMonitorUseCaseProvider, readBatteryLevelUseCaseProvider, commonEventDisposeUtilsProvider);
      this.luna4playSmartStartCleaningViewModelProvider = Luna4playSmartStartCleaningViewModel_Factory.create(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesMonitorUseCaseProvider, requestPermissionUseCaseProvider, commonEventDisposeUtilsProvider);
      // Must be set before the AI treatment view model on the next line, the only consumer of this
      // provider shown here.
      this.reallyStopCommonTreatmentUseCaseProvider = ReallyStopCommonTreatmentUseCase_Factory.create(bindCommonDeviceRepositoryProvider, writeBluetoothCommandUseCaseProvider);
      // bindGlobalContentRepositoryProvider appears in two positions. Because both arguments have
      // the same type, swapping or replacing either one still compiles, so the position must be
      // checked against the factory's parameter list.
      this.globalAICommonTreatmentViewModelProvider = GlobalAICommonTreatmentViewModel_Factory.create(bindGlobalContentRepositoryProvider, devicesMonitorUseCaseProvider, executeTreatmentStepUseCaseProvider, stopCommonTreatmentUseCaseProvider, reallyStopCommonTreatmentUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, bindCommonDeviceRepositoryProvider, bindGlobalContentRepositoryProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
      // Takes only three providers and no commonEventDisposeUtilsProvider, unlike the other
      // treatment settings view models here.
      this.commonBasicTreatmentSettingViewModelProvider = CommonBasicTreatmentSettingViewModel_Factory.create(findTreatmentUseCaseProvider, bindGlobalDevicesRepositoryProvider, modifyOrSaveTreatmentCommandUseCaseProvider);
    }
  }
}
