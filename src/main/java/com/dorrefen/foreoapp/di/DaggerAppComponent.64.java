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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartFoFoCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartFoFoCleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopFoFoCleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusMotorLevelTimeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusMotorLevelTimeUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StartLuna3PlusCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StartLuna3PlusCleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StopLuna3PlusCleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4PlusCleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLunaMini4CleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.SaveLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.SaveLunaSmart2CleansingDataUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StartSmartCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StartSmartCleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StopSmart2CleansingUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart4.LunaSmart4RemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart4.LunaSmart4RemoteControlUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video.GlobalHowToUseVideoViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video.GlobalHowToUseVideoViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoMeasureViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoMeasureViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.GlobalLuna3TreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.GlobalLuna3TreatmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning.GlobalLunaFamilyStartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning.GlobalLunaFamilyStartCleaningViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsDetailViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsDetailViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsViewModel_Factory;
import dagger.internal.Provider;

/**
 * Entry point class for the application's Dagger component. The work is done by the nested
 * AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding. The fields are not final because they are filled after
     * construction, across a sequence of initialize methods. Each method may only read fields that
     * an earlier step, or an earlier line in the same method, has already assigned.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<Luna4Repository> bindCommonLuna4RepositoryProvider;
        Provider<Faq202Repository> bindFaq202DefaultFaqRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;
        Provider<LUNAfofoRepository> bindGlobalDefaultLUNAFOFORepositoryProvider;
        Provider<LUNASmart2Repository> bindGlobalDefaultLUNASmart2RepositoryProvider;
        Provider<LUNASmart4Repository> bindGlobalDefaultLUNASmart4RepositoryProvider;
        Provider<UFO2Repository> bindGlobalDefaultUFO2DevicesRepositoryProvider;
        Provider<UFO3Repository> bindGlobalDefaultUFO3DevicesRepositoryProvider;
        Provider<UFORepository> bindGlobalDefaultUFODevicesRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;
        Provider<Luna3PlusRepository> bindGlobalLuna3PlusRepositoryProvider;
        Provider<Luna3Repository> bindGlobalLuna3RepositoryProvider;
        Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider;
        Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;
        Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;
        Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;
        Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;
        Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;
        Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;
        Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;
        Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider;
        Provider<GetLuna3PlusLedNirHeatingSetUseCase> getLuna3PlusLedNirHeatingSetUseCaseProvider;
        Provider<GetLuna3PlusSoftVersionTypeUseCase> getLuna3PlusSoftVersionTypeUseCaseProvider;
        Provider<GetLunaFofoBatteryLevelNotification> getLunaFofoBatteryLevelNotificationProvider;
        Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider;
        Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider;
        Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;
        Provider<GlobalHowToUseVideoViewModel> globalHowToUseVideoViewModelProvider;
        Provider<GlobalLuna3TreatmentViewModel> globalLuna3TreatmentViewModelProvider;
        Provider<GlobalLunaFamilyStartCleaningViewModel> globalLunaFamilyStartCleaningViewModelProvider;
        Provider<GlobalLunaFofoMeasureViewModel> globalLunaFofoMeasureViewModelProvider;
        Provider<GlobalUFOTreatmentsDetailViewModel> globalUFOTreatmentsDetailViewModelProvider;
        Provider<GlobalUFOTreatmentsViewModel> globalUFOTreatmentsViewModelProvider;
        Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider;
        Provider<LunaSmart2RemoteControlUseCase> lunaSmart2RemoteControlUseCaseProvider;
        Provider<LunaSmart4RemoteControlUseCase> lunaSmart4RemoteControlUseCaseProvider;
        Provider<Context> provideContextProvider;
        Provider<SaveLuna3PlusCleansingDataUseCase> saveLuna3PlusCleansingDataUseCaseProvider;
        Provider<SaveLuna3PlusMotorLevelTimeUseCase> saveLuna3PlusMotorLevelTimeUseCaseProvider;
        Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider;
        Provider<SaveLunaSmart2CleansingDataUseCase> saveLunaSmart2CleansingDataUseCaseProvider;
        Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider;
        Provider<StartFoFoCleansingUseCase> startFoFoCleansingUseCaseProvider;
        Provider<StartLuna3PlusCleansingUseCase> startLuna3PlusCleansingUseCaseProvider;
        Provider<StartSmartCleansingUseCase> startSmartCleansingUseCaseProvider;

        /**
         * Builds one slice of the provider graph. Fields read here but not assigned here must
         * already hold their providers when this method runs. Otherwise the factories below
         * capture null and fail only when get() is first called, not at startup. The module and
         * Application parameters are not read in this body.
         */
        private void initialize28(DataModule dataModule, ApplicationModule applicationModule, ShopModule shopModule, ProductMappingModule productMappingModule, BlogDataModule blogDataModule, CommonDataModule commonDataModule, AppResourceDataModule appResourceDataModule, Application application) {
            // Assigned first because the fofo measure view model below takes this provider as a
            // constructor argument.
            this.lunaSmart2RemoteControlUseCaseProvider = LunaSmart2RemoteControlUseCase_Factory.create(this.bindGlobalDefaultLUNASmart2RepositoryProvider);
            // Kept in a local as well as the field so the next-but-one call can pass it directly.
            // Both refer to the same factory.
            LunaSmart4RemoteControlUseCase_Factory create = LunaSmart4RemoteControlUseCase_Factory.create(this.bindGlobalDefaultLUNASmart4RepositoryProvider);
            this.lunaSmart4RemoteControlUseCaseProvider = create;
            // Both remote-control providers passed here were assigned on the lines just above.
            // Reordering them below this call would hand the factory a null provider. The local
            // create is the same object as lunaSmart4RemoteControlUseCaseProvider, so passing
            // either gives the same result.
            this.globalLunaFofoMeasureViewModelProvider = GlobalLunaFofoMeasureViewModel_Factory.create(this.findTargetResourceUseCaseProvider, this.devicesMonitorUseCaseProvider, this.getLunaFofoBatteryLevelNotificationProvider, this.stopLunaFofoBatteryLevelNotificationProvider, this.saveLunaFofoCleansingDataUseCaseProvider, this.startSkinAnalysisLunaFofoUseCaseProvider, this.stopSkinAnalysisLunaFofoUseCaseProvider, this.bindGlobalDefaultLUNAFOFORepositoryProvider, this.bindGlobalDefaultLUNASmart2RepositoryProvider, this.bindGlobalDefaultLUNASmart4RepositoryProvider, this.lunaSmart2RemoteControlUseCaseProvider, create, this.writeBluetoothCommandUseCaseProvider);
            // Shared by both the Luna 3 treatment and start-cleaning view models below, so it must
            // be set before either of them.
            this.getLuna3FamilyBatteryLevelNotificationProvider = GetLuna3FamilyBatteryLevelNotification_Factory.create(this.bindGlobalLuna3RepositoryProvider);
            // Paired with the get provider above and consumed by the same two view models. Set it
            // before either of them.
            this.stopLuna3FamilyBatteryLevelNotificationProvider = StopLuna3FamilyBatteryLevelNotification_Factory.create(this.bindGlobalLuna3RepositoryProvider);
            // Held in a local for the treatment view model call below. The field assignment on the
            // next line points at the same object.
            SetLuna3PlusMtuUseCase_Factory create2 = SetLuna3PlusMtuUseCase_Factory.create(this.bindGlobalLuna3PlusRepositoryProvider);
            this.setLuna3PlusMtuUseCaseProvider = create2;
            this.globalLuna3TreatmentViewModelProvider = GlobalLuna3TreatmentViewModel_Factory.create(this.provideContextProvider, this.devicesMonitorUseCaseProvider, this.downloadDeviceMediaContentUseCaseProvider, this.getDeviceMediaAudioFilesUseCaseProvider, this.getLuna3FamilyBatteryLevelNotificationProvider, this.stopLuna3FamilyBatteryLevelNotificationProvider, this.bindGlobalContentRepositoryProvider, this.luna3PlusRemoteControlUseCaseProvider, create2, this.bindGlobalLuna3RepositoryProvider, this.bindCommonLuna4RepositoryProvider, this.bindFaq202DefaultFaqRepositoryProvider, this.getNorverexListUseCaseProvider, this.commonEventDisposeUtilsProvider);
            // Takes all three UFO repository providers plus the content repository. The three UFO
            // repositories are distinct types, so a swapped pair fails to compile rather than
            // miswiring.
            this.globalUFOTreatmentsViewModelProvider = GlobalUFOTreatmentsViewModel_Factory.create(this.bindGlobalContentRepositoryProvider, this.devicesMonitorUseCaseProvider, this.bindGlobalDefaultUFODevicesRepositoryProvider, this.bindGlobalDefaultUFO2DevicesRepositoryProvider, this.bindGlobalDefaultUFO3DevicesRepositoryProvider, this.downloadDeviceMediaContentUseCaseProvider, this.provideContextProvider);
            // Depends only on providers from earlier initialization, so its position within this
            // method is free.
            this.globalUFOTreatmentsDetailViewModelProvider = GlobalUFOTreatmentsDetailViewModel_Factory.create(this.bindGlobalContentRepositoryProvider, this.provideContextProvider);
            // Only reads the content repository provider, so it can move anywhere after that field
            // is set.
            this.globalHowToUseVideoViewModelProvider = GlobalHowToUseVideoViewModel_Factory.create(this.bindGlobalContentRepositoryProvider);
            // This use case and the start/stop Luna 3 Plus cleansing ones below read both the
            // general devices repository and the Luna 3 Plus repository provider.
            this.saveLuna3PlusMotorLevelTimeUseCaseProvider = SaveLuna3PlusMotorLevelTimeUseCase_Factory.create(this.bindGlobalDevicesRepositoryProvider, this.bindGlobalLuna3PlusRepositoryProvider);
            this.startLuna3PlusCleansingUseCaseProvider = StartLuna3PlusCleansingUseCase_Factory.create(this.bindGlobalDevicesRepositoryProvider, this.bindGlobalLuna3PlusRepositoryProvider);
            // The three Luna 4 start variants share the single common Luna 4 repository provider.
            // Each gets its own factory.
            this.startLuna4CleansingUseCaseProvider = StartLuna4CleansingUseCase_Factory.create(this.bindCommonLuna4RepositoryProvider);
            this.startLuna4PlusCleansingUseCaseProvider = StartLuna4PlusCleansingUseCase_Factory.create(this.bindCommonLuna4RepositoryProvider);
            this.startLunaMini4CleansingUseCaseProvider = StartLunaMini4CleansingUseCase_Factory.create(this.bindCommonLuna4RepositoryProvider);
            this.stopLuna3PlusCleansingUseCaseProvider = StopLuna3PlusCleansingUseCase_Factory.create(this.bindGlobalDevicesRepositoryProvider, this.bindGlobalLuna3PlusRepositoryProvider);
            // The fofo start/stop pair and the Smart 2 start/stop pair each bind to their own
            // device repository provider. Moving a use case to another repository changes which
            // device it talks to.
            this.startFoFoCleansingUseCaseProvider = StartFoFoCleansingUseCase_Factory.create(this.bindGlobalDefaultLUNAFOFORepositoryProvider);
            this.startSmartCleansingUseCaseProvider = StartSmartCleansingUseCase_Factory.create(this.bindGlobalDefaultLUNASmart2RepositoryProvider);
            this.stopFoFoCleansingUseCaseProvider = StopFoFoCleansingUseCase_Factory.create(this.bindGlobalDefaultLUNAFOFORepositoryProvider);
            this.stopSmart2CleansingUseCaseProvider = StopSmart2CleansingUseCase_Factory.create(this.bindGlobalDefaultLUNASmart2RepositoryProvider);
            // Plain Dagger factories with no DoubleCheck wrapper. No caching is added at this
            // point; any reuse of an instance depends on the factory itself.
            this.changeLuna3PlusTemperatureUseCaseProvider = ChangeLuna3PlusTemperatureUseCase_Factory.create(this.bindGlobalLuna3PlusRepositoryProvider);
            this.saveLuna3PlusCleansingDataUseCaseProvider = SaveLuna3PlusCleansingDataUseCase_Factory.create(this.bindGlobalLuna3PlusRepositoryProvider);
            this.saveLunaSmart2CleansingDataUseCaseProvider = SaveLunaSmart2CleansingDataUseCase_Factory.create(this.bindGlobalDefaultLUNASmart2RepositoryProvider);
            // Kept in a local for the start-cleaning view model call at the end of the method. The
            // field set on the next line is the same object.
            GetLuna3PlusSoftVersionTypeUseCase_Factory create3 = GetLuna3PlusSoftVersionTypeUseCase_Factory.create(this.bindGlobalLuna3PlusRepositoryProvider);
            this.getLuna3PlusSoftVersionTypeUseCaseProvider = create3;
            this.globalLunaFamilyStartCleaningViewModelProvider = GlobalLunaFamilyStartCleaningViewModel_Factory.create(this.devicesMonitorUseCaseProvider, this.getLuna3FamilyBatteryLevelNotificationProvider, this.stopLuna3FamilyBatteryLevelNotificationProvider, this.getLuna3PlusCleansingDataUseCaseProvider, this.saveLuna3PlusMotorLevelTimeUseCaseProvider, this.getLuna3PlusLedNirHeatingSetUseCaseProvider, this.getLunaFofoCleansingDataUseCaseProvider, this.getLunaSmart2CleansingDataUseCaseProvider, this.startLuna3PlusCleansingUseCaseProvider, this.startLuna4CleansingUseCaseProvider, this.startLuna4PlusCleansingUseCaseProvider, this.startLunaMini4CleansingUseCaseProvider, this.stopLuna3PlusCleansingUseCaseProvider, this.startFoFoCleansingUseCaseProvider, this.startSmartCleansingUseCaseProvider, this.stopFoFoCleansingUseCaseProvider, this.stopSmart2CleansingUseCaseProvider, this.checkPermissionsGrantedUseCaseProvider, this.changeLuna3PlusTemperatureUseCaseProvider, this.lunaSmart2RemoteControlUseCaseProvider, this.saveLuna3PlusCleansingDataUseCaseProvider, this.saveLunaFofoCleansingDataUseCaseProvider, this.saveLunaSmart2CleansingDataUseCaseProvider, this.bindGlobalLuna3RepositoryProvider, this.bindCommonLuna4RepositoryProvider, this.luna3PlusRemoteControlUseCaseProvider, create3, this.provideContextProvider);
        }
    }
}
