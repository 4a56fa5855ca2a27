package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.ViewBluetoothDevicesListUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO2Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFORepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DeactivateDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DeactivateDeviceUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetFirmwareVersionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetPurchaseSourcesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetPurchaseSourcesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScanStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScanStateUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ScanDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.WriteUtcTimestampUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.WriteUtcTimestampUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDownloadDeviceMediaContentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveIsFirstTimeUsingDeviceUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.CommonViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.CommonViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices.GlobalScannedDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices.GlobalScannedDevicesViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.GlobalMaskInfoScreenViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.GlobalMaskInfoScreenViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList.GlobalMaskSelectListViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList.GlobalMaskSelectListViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask.GlobalSecureTheMaskViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask.GlobalSecureTheMaskViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Generated component class. Its nested implementation wires the app's use
 * cases, repositories and view models for the device, mask, content and OTA
 * features.
 */
public final class DaggerAppComponent {

    /**
     * Component implementation holding one Provider field per binding. The fields are filled by a
     * chain of initialize methods, and each factory keeps the provider references it is given at
     * create time. A field must therefore be assigned before any factory that takes it is created.
     * Assigning it afterwards does not reach factories that were already created.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<Context> provideContextProvider;

        Provider<ExecutionDispatchers> provideCommonExecutionDispatchersProvider;

        Provider<BluetoothProvider> provideCommonBluetoothProvider;

        Provider<CommonDeviceRepository> bindCommonDeviceRepositoryProvider;

        Provider<FaqRepository> bindFaqDefaultFaqRepositoryProvider;

        Provider<OtaRepository> bindFaqOtaRepositoryProvider;

        Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider;

        Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

        Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository> bindGlobalDefaultRecordLogRepositoryProvider;

        Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

        Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

        Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider;

        Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> bindGlobalOtaRepositoryProvider;

        Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

        Provider<WriteUtcTimestampUseCase> writeUtcTimestampUseCaseProvider;

        Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

        Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

        Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

        Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

        Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider;

        Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider;

        Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

        Provider<GlobalFindDeviceViewModel> globalFindDeviceViewModelProvider;

        Provider<CommonViewModel> commonViewModelProvider;

        Provider<GlobalScannedDevicesViewModel> globalScannedDevicesViewModelProvider;

        Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider;

        Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider2;

        Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider;

        Provider<NorverexRepositoryV2> bindNorverexRepositoryV2Provider;

        Provider<GlobalRegisterDeviceViewModel> globalRegisterDeviceViewModelProvider;

        Provider<SaveIsFirstTimeUsingDeviceUseCase> saveIsFirstTimeUsingDeviceUseCaseProvider;

        Provider<DeactivateDeviceUseCase> deactivateDeviceUseCaseProvider;

        Provider<GlobalRegistrationDetailsViewModel> globalRegistrationDetailsViewModelProvider;

        Provider<GlobalBarcodeScannerViewModel> globalBarcodeScannerViewModelProvider;

        Provider<DefaultUFORepository> defaultUFORepositoryProvider;

        Provider<UFORepository> bindGlobalDefaultUFODevicesRepositoryProvider;

        Provider<DefaultUFO2Repository> defaultUFO2RepositoryProvider;

        Provider<UFO2Repository> bindGlobalDefaultUFO2DevicesRepositoryProvider;

        Provider<UFO3Repository> bindGlobalDefaultUFO3DevicesRepositoryProvider;

        Provider<GetDownloadDeviceMediaContentUseCase> getDownloadDeviceMediaContentUseCaseProvider;

        Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

        Provider<GlobalSecureTheMaskViewModel> globalSecureTheMaskViewModelProvider;

        Provider<GlobalMaskSelectListViewModel> globalMaskSelectListViewModelProvider;

        Provider<GlobalMaskInfoScreenViewModel> globalMaskInfoScreenViewModelProvider;

        /**
         * Continues the wiring begun by earlier initialize steps. Fields read here but not
         * assigned here must already be set when this runs, or the factories built below keep null
         * references. The statement order inside the method matters for the same reason.
         */
        private void initialize24(final DataModule dataModuleParam,
            final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
            final ProductMappingModule productMappingModuleParam,
            final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
            final AppResourceDataModule appResourceDataModuleParam,
            final Application applicationParam) {
          // Must stay ahead of the connect-devices factory on the next line and the
          // register-device view model, since both take this provider.
          this.writeUtcTimestampUseCaseProvider = WriteUtcTimestampUseCase_Factory.create(provideCommonBluetoothProvider);
          // The devices repository provider appears twice because the use case declares two
          // parameters of that type. Arguments are positional, so reordering this list silently
          // swaps dependencies of matching types.
          this.connectDevicesUseCaseProvider = ConnectDevicesUseCase_Factory.create(bindGlobalDevicesRepositoryProvider, recordLogMangoUseCaseProvider, provideContextProvider, bindGlobalDevicesRepositoryProvider, getDeviceOtaFileUseCaseProvider, downloadFileUseCaseProvider, getFirmwareVersionUseCaseProvider, otaRecordLogUseCaseProvider, bindGlobalOtaRepositoryProvider, bindFaqOtaRepositoryProvider, commonEventDisposeUtilsProvider, provideCommonBluetoothProvider, writeUtcTimestampUseCaseProvider);
          // Assigned before the find-device and barcode-scanner view models, which both take it.
          this.fqcHotfixUseCaseProvider = FqcHotfixUseCase_Factory.create(bindGlobalDefaultRecordLogRepositoryProvider, bindGlobalDevicesRepositoryProvider);
          // Needs the connect-devices and FQC hotfix providers from the two lines above. The other
          // use-case providers it takes are not assigned in this method, so they must already be
          // set.
          this.globalFindDeviceViewModelProvider = GlobalFindDeviceViewModel_Factory.create(provideContextProvider, clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, scanDevicesUseCaseProvider, observeScannedDevicesUseCaseProvider, connectDevicesUseCaseProvider, fqcHotfixUseCaseProvider, bindGlobalDevicesRepositoryProvider, checkPermissionsGrantedUseCaseProvider, bindGlobalDefaultRecordLogRepositoryProvider, commonEventDisposeUtilsProvider);
          this.commonViewModelProvider = CommonViewModel_Factory.create(bindGlobalDevicesRepositoryProvider);
          // Assigned here, immediately before its only consumer in this method, the
          // scanned-devices view model on the next line.
          this.observeScanStateUseCaseProvider = ObserveScanStateUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
          this.globalScannedDevicesViewModelProvider = GlobalScannedDevicesViewModel_Factory.create(observeScanStateUseCaseProvider, observeScannedDevicesUseCaseProvider);
          this.getPurchaseSourcesUseCaseProvider = GetPurchaseSourcesUseCase_Factory.create(bindGlobalContentRepositoryProvider);
          // Shared by the register-device and registration-details view models, so it must be
          // assigned before both.
          this.refreshDevicesUseCaseProvider2 = RefreshDevicesUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
          // Read by the register-device view model and by all three mask screen view models
          // further down. It must stay above all of them.
          this.devicesMonitorUseCaseProvider = DevicesMonitorUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
          // Combines the record-log repository with the norverex repository. Both providers must be
          // set before this line.
          this.getRegisterPlanListUseCaseProvider = GetRegisterPlanListUseCase_Factory.create(bindGlobalDefaultRecordLogRepositoryProvider, bindNorverexRepositoryV2Provider);
          // This factory is not wrapped in DoubleCheck, so every get() builds a new view model
          // with its own use-case instances. The exception is any dependency whose provider is
          // itself cached.
          this.globalRegisterDeviceViewModelProvider = GlobalRegisterDeviceViewModel_Factory.create(getPurchaseSourcesUseCaseProvider, bindGlobalDevicesRepositoryProvider, refreshDevicesUseCaseProvider2, checkPermissionsGrantedUseCaseProvider, devicesMonitorUseCaseProvider, bindFaqDefaultFaqRepositoryProvider, getRegisterPlanListUseCaseProvider, writeUtcTimestampUseCaseProvider, provideContextProvider, commonEventDisposeUtilsProvider);
          this.saveIsFirstTimeUsingDeviceUseCaseProvider = SaveIsFirstTimeUsingDeviceUseCase_Factory.create(bindCommonDeviceRepositoryProvider);
          this.deactivateDeviceUseCaseProvider = DeactivateDeviceUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
          // Reuses the connect-devices provider created at the top of this method. Anything that
          // provider needs, including the UTC timestamp writer, must already be in place.
          this.globalRegistrationDetailsViewModelProvider = GlobalRegistrationDetailsViewModel_Factory.create(getPurchaseSourcesUseCaseProvider, refreshDevicesUseCaseProvider2, connectDevicesUseCaseProvider, saveIsFirstTimeUsingDeviceUseCaseProvider, deactivateDeviceUseCaseProvider, bindGlobalDevicesRepositoryProvider, bindGlobalContentRepositoryProvider, commonEventDisposeUtilsProvider, getRegisterPlanListUseCaseProvider, provideContextProvider);
          // The bluetooth-device-list use case factory is created inline with no arguments. It has
          // no dependencies and no field of its own, so each get() here builds a new instance.
          this.globalBarcodeScannerViewModelProvider = GlobalBarcodeScannerViewModel_Factory.create(provideContextProvider, checkPermissionsGrantedUseCaseProvider, fqcHotfixUseCaseProvider, bindGlobalDevicesRepositoryProvider, ViewBluetoothDevicesListUseCase_Factory.create(), bindGlobalDefaultRecordLogRepositoryProvider, commonEventDisposeUtilsProvider);
          // This raw factory builds a new repository on every get(). Consumers should take the
          // bound provider on the next line, not this one.
          this.defaultUFORepositoryProvider = DefaultUFORepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider);
          // The DoubleCheck wrapper creates the UFO repository lazily on first get(). It then
          // returns that same instance for the lifetime of this component, so all view models
          // share one repository and its bluetooth state.
          this.bindGlobalDefaultUFODevicesRepositoryProvider = DoubleCheck.provider(defaultUFORepositoryProvider);
          this.defaultUFO2RepositoryProvider = DefaultUFO2Repository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider);
          // Same caching as the UFO repository above: one shared UFO2 repository per component,
          // built on first use.
          this.bindGlobalDefaultUFO2DevicesRepositoryProvider = DoubleCheck.provider(defaultUFO2RepositoryProvider);
          // Both media-content use cases below are built from the same content repository
          // provider. The secure-the-mask view model receives them as separate dependencies.
          this.getDownloadDeviceMediaContentUseCaseProvider = GetDownloadDeviceMediaContentUseCase_Factory.create(bindGlobalContentRepositoryProvider);
          this.downloadDeviceMediaContentUseCaseProvider = DownloadDeviceMediaContentUseCase_Factory.create(bindGlobalContentRepositoryProvider);
          // The UFO and UFO2 providers come from the cached wrappers assigned just above. The UFO3
          // provider is not assigned in this method and must already be set. Swapping any of these
          // for the raw factories would give this view model its own repository instances.
          this.globalSecureTheMaskViewModelProvider = GlobalSecureTheMaskViewModel_Factory.create(bindGlobalDefaultUFODevicesRepositoryProvider, bindGlobalDefaultUFO2DevicesRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, devicesMonitorUseCaseProvider, bindGlobalContentRepositoryProvider, getDownloadDeviceMediaContentUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, provideContextProvider);
          this.globalMaskSelectListViewModelProvider = GlobalMaskSelectListViewModel_Factory.create(devicesMonitorUseCaseProvider, bindGlobalContentRepositoryProvider);
          // The content repository provider is passed twice, matching two parameters of that type.
          // Their positions must stay aligned with the view model's parameter order.
          this.globalMaskInfoScreenViewModelProvider = GlobalMaskInfoScreenViewModel_Factory.create(clearScannedDevicesUseCaseProvider, devicesMonitorUseCaseProvider, bindGlobalContentRepositoryProvider, provideContextProvider, bindGlobalContentRepositoryProvider);
        }
    }
}
