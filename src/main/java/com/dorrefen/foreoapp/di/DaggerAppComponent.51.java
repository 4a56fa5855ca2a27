package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.DefaultUserRepository;
import com.dorrefen.foreoapp.data.DefaultUserRepository_Factory;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideApiAdminManagerFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideApiV3D1ManagerFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideApiV3D2ManagerFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideApiV3D3ManagerFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideApiV3D4ManagerFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideApiV3D7ManagerFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideDorrefenDatabaseFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideDorrefenProfileFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideSharedPreferencesManagerFactory;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.RegisterDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.RegisterDeviceUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice;
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice_Factory;
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase_Factory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig;
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ForceUpdateOrSaveTreatmentMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.LatestGlobalMultiMaskFieldDataCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonHttpUtils;
import com.dorrefen.network.ApiManager;
import com.dorrefen.profile.UserProfile;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dagger component that wires the app's object graph and hands out its instances.
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider per binding. A factory keeps the Provider references it is given at
     * create time, so every field must be assigned before it is passed to a factory.
     */
    private static final class AppComponentImpl implements AppComponent {

        Provider<CommonHttpUtils> provideCommonHttpUtilsProvider;

        Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

        Provider<ForceUpdateOrSaveTreatmentMediaContentUseCase> forceUpdateOrSaveTreatmentMediaContentUseCaseProvider;

        Provider<LatestGlobalMultiMaskFieldDataCase> latestGlobalMultiMaskFieldDataCaseProvider;

        Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider;

        Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

        Provider<CommonLibConfig> commonLibConfigProvider;

        Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

        Provider<ApiManager> provideApiV3D1ManagerProvider;

        Provider<ApiManager> provideApiV3D2ManagerProvider;

        Provider<ApiManager> provideApiV3D3ManagerProvider;

        Provider<ApiManager> provideApiAdminManagerProvider;

        Provider<GlobalApiRepository> bindDefaultRecordLogRepositoryProvider;

        Provider<DefaultUserRepository> defaultUserRepositoryProvider;

        Provider<UserRepository> bindUserRepositoryProvider;

        Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider;

        Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

        Provider<DevicesRepository> bindDevicesRepositoryProvider;

        Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider;

        Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

        Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider;

        Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseProvider;

        Provider<UserProfile> provideDorrefenProfileProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

        Provider<com.dorrefen.foreoapp.data.db.DorrefenDatabase> provideDorrefenDatabaseProvider;

        Provider<Context> provideContextProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

        Provider<com.dorrefen.foreoapp.data.ExecutionDispatchers> provideExecutionDispatchersProvider;

        Provider<Application> applicationProvider;

        Provider<ApiManager> provideApiV3D4ManagerProvider;

        Provider<ApiManager> provideApiV3D7ManagerProvider;

        Provider<ApiManager> provideCommonApiAdminManagerProvider;

        Provider<com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager> provideSharedPreferencesManagerProvider;

        Provider<ShopContentRepository> bindShopContentRepositoryProvider;

        Provider<BluetoothProvider> provideCommonBluetoothProvider;

        Provider<com.dorrefen.foreoapp.data.DefaultDevicesRepository> defaultDevicesRepositoryProvider2;

        Provider<com.dorrefen.foreoapp.data.DefaultGlobalApiRepository> defaultGlobalApiRepositoryProvider2;

        Provider<CommonDeviceRepository> bindCommonDeviceRepositoryProvider;

        /**
         * Order matters here: each assignment may only pass fields that were already assigned,
         * either earlier in this method or before it runs. A field still null when passed stays
         * null inside that factory.
         */
        private void initialize14(final DataModule dataModuleParam,
                final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
                final ProductMappingModule productMappingModuleParam,
                final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
                final AppResourceDataModule appResourceDataModuleParam, Application applicationParam) {
            this.modifyOrSaveTreatmentCommandUseCaseProvider = ModifyOrSaveTreatmentCommandUseCase_Factory.create(this.commonEventDisposeUtilsProvider);
            // Unscoped, so every get() builds a new FindTreatmentUseCase.
            this.findTreatmentUseCaseProvider = FindTreatmentUseCase_Factory.create(this.provideContextProvider, this.modifyOrSaveTreatmentCommandUseCaseProvider, this.bindGlobalDevicesRepositoryProvider);
            // DoubleCheck caches the first instance, so the whole component shares one
            // CommonLibConfig. Needs all twelve providers assigned, including the two set just
            // above.
            this.commonLibConfigProvider = DoubleCheck.provider(CommonLibConfig_Factory.create(this.applicationProvider, this.bindCommonDeviceRepositoryProvider, this.provideCommonHttpUtilsProvider, this.bindShopContentRepositoryProvider, this.commonEventDisposeUtilsProvider, this.latestGlobalMultiMaskFieldDataCaseProvider, this.forceUpdateOrSaveTreatmentMediaContentUseCaseProvider, this.bindGlobalContentRepositoryProvider, this.postUsageLogUseCaseProvider, this.bindGlobalDevicesRepositoryProvider, this.modifyOrSaveTreatmentCommandUseCaseProvider, this.findTreatmentUseCaseProvider));
            // Assigned early because the repositories and the profile below take it.
            this.provideExecutionDispatchersProvider = DoubleCheck.provider(ApplicationModule_ProvideExecutionDispatchersFactory.create(applicationModuleParam));
            // All ApiManager providers share one type and differ only by field. Passing the wrong
            // one still compiles, so match each factory argument to its own field. Each is cached
            // separately.
            this.provideApiV3D7ManagerProvider = DoubleCheck.provider(DataModule_ProvideApiV3D7ManagerFactory.create(dataModuleParam, this.provideContextProvider));
            this.provideApiV3D2ManagerProvider = DoubleCheck.provider(DataModule_ProvideApiV3D2ManagerFactory.create(dataModuleParam, this.provideContextProvider));
            this.provideApiAdminManagerProvider = DoubleCheck.provider(DataModule_ProvideApiAdminManagerFactory.create(dataModuleParam, this.provideContextProvider));
            this.defaultGlobalApiRepositoryProvider2 = com.dorrefen.foreoapp.data.DefaultGlobalApiRepository_Factory.create(this.provideExecutionDispatchersProvider, this.provideApiAdminManagerProvider);
            // The raw cast lets the implementation-typed factory back the interface-typed field.
            // DoubleCheck makes GlobalApiRepository a single shared instance, but the unwrapped
            // provider above still creates a new one per call.
            this.bindDefaultRecordLogRepositoryProvider = DoubleCheck.provider((Provider) this.defaultGlobalApiRepositoryProvider2);
            this.provideApiV3D1ManagerProvider = DoubleCheck.provider(DataModule_ProvideApiV3D1ManagerFactory.create(dataModuleParam, this.provideContextProvider));
            this.provideApiV3D3ManagerProvider = DoubleCheck.provider(DataModule_ProvideApiV3D3ManagerFactory.create(dataModuleParam, this.provideContextProvider));
            this.provideApiV3D4ManagerProvider = DoubleCheck.provider(DataModule_ProvideApiV3D4ManagerFactory.create(dataModuleParam, this.provideContextProvider));
            this.provideDorrefenProfileProvider = DoubleCheck.provider(DataModule_ProvideDorrefenProfileFactory.create(dataModuleParam, this.provideApiV3D1ManagerProvider, this.provideContextProvider, this.provideExecutionDispatchersProvider));
            this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesManagerFactory.create(dataModuleParam, this.provideContextProvider));
            // Takes eight providers, so all eight must already be set. That includes
            // provideCommonApiAdminManagerProvider and provideContextProvider, which this method
            // does not assign.
            this.defaultUserRepositoryProvider = DefaultUserRepository_Factory.create(this.provideContextProvider, this.provideExecutionDispatchersProvider, this.provideApiV3D1ManagerProvider, this.provideApiV3D3ManagerProvider, this.provideApiV3D4ManagerProvider, this.provideCommonApiAdminManagerProvider, this.provideDorrefenProfileProvider, this.provideSharedPreferencesManagerProvider);
            this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) this.defaultUserRepositoryProvider);
            this.provideDorrefenDatabaseProvider = DoubleCheck.provider(DataModule_ProvideDorrefenDatabaseFactory.create(dataModuleParam, this.provideContextProvider));
            this.defaultDevicesRepositoryProvider2 = com.dorrefen.foreoapp.data.DefaultDevicesRepository_Factory.create(this.provideExecutionDispatchersProvider, this.provideApiV3D7ManagerProvider, this.provideApiV3D2ManagerProvider, this.bindDefaultRecordLogRepositoryProvider, this.bindUserRepositoryProvider, this.provideCommonBluetoothProvider, this.provideDorrefenDatabaseProvider);
            // Every device use case below shares this one cached DevicesRepository instance.
            this.bindDevicesRepositoryProvider = DoubleCheck.provider((Provider) this.defaultDevicesRepositoryProvider2);
            this.getNonBluetoothDeviceInfoUseCaseProvider = GetNonBluetoothDeviceInfoUseCase_Factory.create(this.bindDevicesRepositoryProvider);
            this.registerDeviceUseCaseProvider = RegisterDeviceUseCase_Factory.create(this.bindDevicesRepositoryProvider);

            this.registerNonBluetoothDeviceProvider = RegisterNonBluetoothDevice_Factory.create(this.bindDevicesRepositoryProvider);
            this.refreshDevicesUseCaseProvider = RefreshDevicesUseCase_Factory.create(this.bindDevicesRepositoryProvider);
            this.unregisterAndDeactivateDeviceUseCaseProvider = UnregisterAndDeactivateDeviceUseCase_Factory.create(this.bindDevicesRepositoryProvider);
            this.unregisterNonBluetoothDeviceUseCaseProvider = UnregisterNonBluetoothDeviceUseCase_Factory.create(this.bindDevicesRepositoryProvider);
        }

    }
}
