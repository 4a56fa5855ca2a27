package com.dorrefen.foreoapp.di;

import android.app.Application;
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNASmart4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNASmart4Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyMotorStateAndEMSLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyMotorStateAndEMSLevelUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveBearFamilyMotorStateAndEmsLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveBearFamilyMotorStateAndEmsLevelUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StartBearFamilyTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StartBearFamilyTreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StopBearFamilyTreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoBatteryLevelNotification_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartSkinAnalysisLunaFofoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartSkinAnalysisLunaFofoUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopLunaFofoBatteryLevelNotification_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopSkinAnalysisLunaFofoUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate.GlobalActivateViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate.GlobalActivateViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin.GlobalTestSkinViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin.GlobalTestSkinViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBear2FamilySmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBear2FamilySmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBearFamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBearFamilyOfflineSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.GlobalBearFamilyTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.GlobalBearFamilyTreatmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice.GlobalFindMyDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice.GlobalFindMyDeviceViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Wiring root for the application graph. Each field holds a provider that later code reads, so a
 * field must be assigned before any factory that takes it is created.
 */
public final class DaggerAppComponent {
  /**
   * Provider fields are package-visible and assigned across several initialize steps rather than
   * in a constructor. That keeps reads and writes on this one instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The bind* fields expose a repository under its interface type. Consumers below depend on
     * these fields, never on the concrete repository providers.
     */
    Provider<BearMiniRepository> bindGlobalBearMiniRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    /**
     * This field is filled only at the end of initialize27, by wrapping
     * defaultLUNASmart4RepositoryProvider. Anything that reads it earlier in the same pass gets
     * null.
     */
    Provider<LUNASmart4Repository> bindGlobalDefaultLUNASmart4RepositoryProvider;

    Provider<BearRepository> bindGlobalBearRepositoryProvider;

    Provider<Bear2Repository> bindDefaultBear2RepositoryProvider;

    Provider<CommonDeviceRepository> bindCommonDeviceRepositoryProvider;

    Provider<LUNAfofoRepository> bindGlobalDefaultLUNAFOFORepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> bindGlobalOtaRepositoryProvider;

    /**
     * This is one of the three inputs to DefaultLUNASmart4Repository_Factory. It must already be
     * assigned when initialize27 reaches that call.
     */
    Provider<SharedPreferencesManager> provideGlobalSharedPreferencesManagerProvider;

    Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider;

    Provider<GetLunaFofoBatteryLevelNotification> getLunaFofoBatteryLevelNotificationProvider;

    Provider<GetBearFamilyMotorStateAndEMSLevelUseCase> getBearFamilyMotorStateAndEMSLevelUseCaseProvider;

    Provider<SaveBearFamilyMotorStateAndEmsLevelUseCase> saveBearFamilyMotorStateAndEmsLevelUseCaseProvider;

    Provider<StartBearFamilyTreatmentUseCase> startBearFamilyTreatmentUseCaseProvider;

    Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

    Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider;

    Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider;

    Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

    Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceActionUseCaseProvider;

    Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

    Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

    Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

    Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

    Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

    Provider<GlobalBearFamilySettingsViewModel> globalBearFamilySettingsViewModelProvider;

    Provider<GlobalBearFamilyTreatmentViewModel> globalBearFamilyTreatmentViewModelProvider;

    Provider<GlobalBearFamilyOfflineSettingsViewModel> globalBearFamilyOfflineSettingsViewModelProvider;

    Provider<GlobalBear2FamilyOfflineSettingsViewModel> globalBear2FamilyOfflineSettingsViewModelProvider;

    Provider<GlobalBear2FamilySmartControlViewModel> globalBear2FamilySmartControlViewModelProvider;

    Provider<GlobalFindMyDeviceViewModel> globalFindMyDeviceViewModelProvider;

    Provider<FindMyDeviceViewModel> findMyDeviceViewModelProvider;

    Provider<FindMyDeviceGuideViewModel> findMyDeviceGuideViewModelProvider;

    Provider<GlobalTestSkinViewModel> globalTestSkinViewModelProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase> refreshDevicesUseCaseProvider2;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider;

    Provider<GlobalActivateViewModel> globalActivateViewModelProvider;

    Provider<StartSkinAnalysisLunaFofoUseCase> startSkinAnalysisLunaFofoUseCaseProvider;

    Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider;

    /**
     * This is the unwrapped provider. Each get() goes straight to the factory. Callers that need
     * the single cached repository use bindGlobalDefaultLUNASmart4RepositoryProvider instead.
     */
    Provider<DefaultLUNASmart4Repository> defaultLUNASmart4RepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;

    Provider<BluetoothProvider> provideCommonBluetoothProvider;

    Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

    Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

    /**
     * Builds one slice of the graph. The factories store the provider values they receive at the
     * moment of the call. So every field read here that this method does not assign must already
     * be set by an earlier initialize step. Otherwise the factory keeps null and only fails on its
     * first get(). Within the method, each provider is assigned above the factory that takes it,
     * and that order has to be kept.
     */
    private void initialize27(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam,
        final Application applicationParam) {
      // Bear-family use cases take the three Bear repositories in the order Bear, BearMini, Bear2.
      // Each is a distinct type, so a swap fails to compile instead of miswiring.
      this.getBearFamilyMotorStateAndEMSLevelUseCaseProvider = GetBearFamilyMotorStateAndEMSLevelUseCase_Factory.create(bindGlobalBearRepositoryProvider, bindGlobalBearMiniRepositoryProvider, bindDefaultBear2RepositoryProvider);
      this.saveBearFamilyMotorStateAndEmsLevelUseCaseProvider = SaveBearFamilyMotorStateAndEmsLevelUseCase_Factory.create(bindGlobalBearRepositoryProvider, bindGlobalBearMiniRepositoryProvider, bindDefaultBear2RepositoryProvider);
      // This needs the two providers assigned directly above. Moving it before them would capture
      // null for both.
      this.globalBearFamilySettingsViewModelProvider = GlobalBearFamilySettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, getBearFamilyBatteryLevelUseCaseProvider, stopBearFamilyBatteryLevelNotificationsUseCaseProvider, getBearFamilyMotorStateAndEMSLevelUseCaseProvider, saveBearFamilyMotorStateAndEmsLevelUseCaseProvider);
      this.startBearFamilyTreatmentUseCaseProvider = StartBearFamilyTreatmentUseCase_Factory.create(bindGlobalBearRepositoryProvider, bindGlobalBearMiniRepositoryProvider, bindDefaultBear2RepositoryProvider);
      this.stopBearFamilyTreatmentUseCaseProvider = StopBearFamilyTreatmentUseCase_Factory.create(bindGlobalBearRepositoryProvider, bindGlobalBearMiniRepositoryProvider, bindDefaultBear2RepositoryProvider);
      // Content comes straight from the content repository binding, alongside the media-file use
      // case that the same view model also takes.
      this.globalBearFamilyTreatmentViewModelProvider = GlobalBearFamilyTreatmentViewModel_Factory.create(devicesMonitorUseCaseProvider, startBearFamilyTreatmentUseCaseProvider, stopBearFamilyTreatmentUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, bindGlobalContentRepositoryProvider);
      // The offline settings view models split by generation. One takes only the Bear repository,
      // the other only the Bear2 repository.
      this.globalBearFamilyOfflineSettingsViewModelProvider = GlobalBearFamilyOfflineSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, bindGlobalBearRepositoryProvider);
      this.globalBear2FamilyOfflineSettingsViewModelProvider = GlobalBear2FamilyOfflineSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, bindDefaultBear2RepositoryProvider);
      // These are generic battery use cases over CommonDeviceRepository. Only the Bear2
      // smart-control view model below uses them in this method.
      this.getBatteryLevelUseCaseProvider = GetBatteryLevelUseCase_Factory.create(bindCommonDeviceRepositoryProvider);
      this.stopBatteryLevelNotificationsUseCaseProvider = StopBatteryLevelNotificationsUseCase_Factory.create(bindCommonDeviceRepositoryProvider);
      this.globalBear2FamilySmartControlViewModelProvider = GlobalBear2FamilySmartControlViewModel_Factory.create(devicesMonitorUseCaseProvider, getBatteryLevelUseCaseProvider, stopBatteryLevelNotificationsUseCaseProvider, bindDefaultBear2RepositoryProvider, bindGlobalDevicesRepositoryProvider, checkPermissionsGrantedUseCaseProvider);
      this.startFindMyDeviceActionUseCaseProvider = StartFindMyDeviceActionUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
      this.stopFindMyDeviceActionUseCaseProvider = StopFindMyDeviceActionUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
      // The argument order is specific to this factory. The next factory takes an overlapping set
      // in a different order, so its list cannot be copied across.
      this.globalFindMyDeviceViewModelProvider = GlobalFindMyDeviceViewModel_Factory.create(clearScannedDevicesUseCaseProvider, devicesMonitorUseCaseProvider, connectDevicesUseCaseProvider, startFindMyDeviceActionUseCaseProvider, stopFindMyDeviceActionUseCaseProvider, bindGlobalDevicesRepositoryProvider, bindGlobalOtaRepositoryProvider, bindGlobalContentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider);
      // allFunctionsOffUseCaseProvider and observeBluetoothStateUseCaseProvider are read here but
      // not assigned in this method, so they must be set beforehand.
      this.findMyDeviceViewModelProvider = FindMyDeviceViewModel_Factory.create(clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, connectDevicesUseCaseProvider, startFindMyDeviceActionUseCaseProvider, stopFindMyDeviceActionUseCaseProvider, bindGlobalDevicesRepositoryProvider, bindGlobalContentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, bindGlobalOtaRepositoryProvider, allFunctionsOffUseCaseProvider);
      this.findMyDeviceGuideViewModelProvider = FindMyDeviceGuideViewModel_Factory.create(checkPermissionsGrantedUseCaseProvider, clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, startFindMyDeviceActionUseCaseProvider);
      this.globalTestSkinViewModelProvider = GlobalTestSkinViewModel_Factory.create(bindGlobalDefaultLUNAFOFORepositoryProvider);
      // refreshDevicesUseCaseProvider2, getRegisterPlanListUseCaseProvider and
      // commonEventDisposeUtilsProvider must all be assigned before this method runs.
      this.globalActivateViewModelProvider = GlobalActivateViewModel_Factory.create(refreshDevicesUseCaseProvider2, getRegisterPlanListUseCaseProvider, commonEventDisposeUtilsProvider);
      this.getLunaFofoBatteryLevelNotificationProvider = GetLunaFofoBatteryLevelNotification_Factory.create(bindGlobalDefaultLUNAFOFORepositoryProvider);
      this.stopLunaFofoBatteryLevelNotificationProvider = StopLunaFofoBatteryLevelNotification_Factory.create(bindGlobalDefaultLUNAFOFORepositoryProvider);
      this.saveLunaFofoCleansingDataUseCaseProvider = SaveLunaFofoCleansingDataUseCase_Factory.create(bindGlobalDefaultLUNAFOFORepositoryProvider);
      this.startSkinAnalysisLunaFofoUseCaseProvider = StartSkinAnalysisLunaFofoUseCase_Factory.create(bindGlobalDefaultLUNAFOFORepositoryProvider);
      this.stopSkinAnalysisLunaFofoUseCaseProvider = StopSkinAnalysisLunaFofoUseCase_Factory.create(bindGlobalDefaultLUNAFOFORepositoryProvider);
      // This must run before the DoubleCheck wrap that follows. The wrap reads the field's current
      // value, so reversing the two lines would wrap null. DoubleCheck then caches the first
      // repository it gets, so every consumer of the interface binding shares one instance while
      // the component lives.
      this.defaultLUNASmart4RepositoryProvider = DefaultLUNASmart4Repository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider);
      // Raw cast: the scoped binding exposes the concrete repository under its interface type.
      this.bindGlobalDefaultLUNASmart4RepositoryProvider = DoubleCheck.provider((Provider) defaultLUNASmart4RepositoryProvider);
    }
  }
}
