package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.CommonDatabase;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideCommonDorrefenCommonDatabaseFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideCommonHttpUtilsFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideGlobalFileProviderFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideGlobalDorrefenCommonDatabaseFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultShopContentRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.GetDeviceSeriesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.GetDeviceSeriesRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaq202Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultGlobalApiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultGlobalApiRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultPermissionsRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultPermissionsRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultSheetMaskRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultSheetMaskRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO3Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DefaultContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DefaultContentRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.PermissionsRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.SheetMaskRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ForceUpdateOrSaveTreatmentMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.LatestGlobalMultiMaskFieldDataCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.LatestGlobalMultiMaskFieldDataCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonHttpUtils;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Generated dependency graph holder. This section wires the providers for the common data,
 * repository and use case objects.
 */
public final class DaggerAppComponent {
  /**
   * Each field holds one provider. A field must be assigned before any later factory receives it,
   * because create() captures the provider as it is at that moment.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Application> applicationProvider;

    Provider<Context> provideContextProvider;

    Provider<Faq202Repository> bindFaq202DefaultFaqRepositoryProvider;

    Provider<PermissionsRepository> bindGlobalPermissionsRepositoryProvider;

    Provider<SheetMaskRepository> bindGlobalDefaultSheetRepositoryProvider;

    Provider<ShopContentRepository> bindShopContentRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository> bindGlobalDefaultRecordLogRepositoryProvider;

    /**
     * The dispatcher, API manager and Bluetooth providers are read but never assigned in
     * initialize12. They, along with the context and application providers, must already be set
     * when it runs.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;

    Provider<ApiManager> provideCommonApiAdminManagerProvider;

    Provider<BluetoothProvider> provideCommonBluetoothProvider;

    Provider<CommonHttpUtils> provideCommonHttpUtilsProvider;

    Provider<CommonDatabase> provideCommonDorrefenCommonDatabaseProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    /**
     * The Default* fields return a new instance on each get(). The matching bind* fields wrap them
     * in DoubleCheck, so every consumer of the interface shares one instance.
     */
    Provider<DefaultContentRepository> defaultContentRepositoryProvider;

    Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

    Provider<DefaultGlobalApiRepository> defaultGlobalApiRepositoryProvider;

    Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

    Provider<InitializationFormatUseCase> initializationFormatUseCaseProvider;

    Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

    Provider<DefaultShopContentRepository> defaultShopContentRepositoryProvider;

    Provider<LatestGlobalMultiMaskFieldDataCase> latestGlobalMultiMaskFieldDataCaseProvider;

    Provider<DorrefenCommonDatabase> provideGlobalDorrefenCommonDatabaseProvider;

    Provider<FileProvider> provideGlobalFileProvider;

    Provider<ForceUpdateOrSaveTreatmentMediaContentUseCase> forceUpdateOrSaveTreatmentMediaContentUseCaseProvider;

    Provider<DefaultFaq202Repository> defaultFaq202RepositoryProvider;

    Provider<DefaultPermissionsRepository> defaultPermissionsRepositoryProvider;

    Provider<DefaultSheetMaskRepository> defaultSheetMaskRepositoryProvider;

    Provider<DefaultUFO3Repository> defaultUFO3RepositoryProvider;

    Provider<GetDeviceSeriesRepository> getDeviceSeriesRepositoryProvider;

    // Repository bindings wrap their implementation factories through raw providers.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize12(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, final Application application) {
      // This provider is unscoped, so each get() builds a new GetDeviceSeriesRepository. It must
      // be assigned before the next line passes it to the HTTP utils factory.
      this.getDeviceSeriesRepositoryProvider = GetDeviceSeriesRepository_Factory.create(provideContextProvider, provideCommonExecutionDispatchersProvider, provideCommonApiAdminManagerProvider);
      // DoubleCheck caches the first get() result. The HTTP utils, and the device series
      // repository captured inside them, are therefore created once and reused.
      this.provideCommonHttpUtilsProvider = DoubleCheck.provider(CommonDataModule_ProvideCommonHttpUtilsFactory.create(commonDataModuleParam, getDeviceSeriesRepositoryProvider));
      // This CommonDatabase is a separate singleton from the DorrefenCommonDatabase provided further
      // down, though both are built from the same context provider.
      this.provideCommonDorrefenCommonDatabaseProvider = DoubleCheck.provider(CommonDataModule_ProvideCommonDorrefenCommonDatabaseFactory.create(commonDataModuleParam, provideContextProvider));
      this.commonEventDisposeUtilsProvider = DoubleCheck.provider(CommonEventDisposeUtils_Factory.create(applicationProvider));
      this.defaultShopContentRepositoryProvider = DefaultShopContentRepository_Factory.create(provideCommonDorrefenCommonDatabaseProvider, commonEventDisposeUtilsProvider);
      // The raw cast lets the concrete repository provider serve as the ShopContentRepository
      // provider. This is why the method suppresses unchecked and rawtypes warnings.
      this.bindShopContentRepositoryProvider = DoubleCheck.provider((Provider) defaultShopContentRepositoryProvider);
      this.defaultSheetMaskRepositoryProvider = DefaultSheetMaskRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonApiAdminManagerProvider);
      this.bindGlobalDefaultSheetRepositoryProvider = DoubleCheck.provider((Provider) defaultSheetMaskRepositoryProvider);
      // Use cases stay unscoped, so each get() returns a new use case. All of them still reach the
      // single cached sheet mask repository.
      this.latestGlobalMultiMaskFieldDataCaseProvider = LatestGlobalMultiMaskFieldDataCase_Factory.create(bindGlobalDefaultSheetRepositoryProvider);
      this.provideGlobalDorrefenCommonDatabaseProvider = DoubleCheck.provider(CommonDataModule_ProvideGlobalDorrefenCommonDatabaseFactory.create(commonDataModuleParam, provideContextProvider));
      this.provideGlobalFileProvider = DoubleCheck.provider(CommonDataModule_ProvideGlobalFileProviderFactory.create(commonDataModuleParam, provideContextProvider));
      // This needs the global database and file provider from the two lines above. Moving it
      // before them would capture null fields, and get() would then fail.
      this.defaultContentRepositoryProvider = DefaultContentRepository_Factory.create(provideContextProvider, provideCommonExecutionDispatchersProvider, provideGlobalDorrefenCommonDatabaseProvider, provideGlobalFileProvider, provideCommonApiAdminManagerProvider, commonEventDisposeUtilsProvider);
      this.bindGlobalContentRepositoryProvider = DoubleCheck.provider((Provider) defaultContentRepositoryProvider);
      // The treatment media, usage log and download use cases all take the cached content
      // repository, so they share one DefaultContentRepository instance.
      this.forceUpdateOrSaveTreatmentMediaContentUseCaseProvider = ForceUpdateOrSaveTreatmentMediaContentUseCase_Factory.create(bindGlobalContentRepositoryProvider);
      this.postUsageLogUseCaseProvider = PostUsageLogUseCase_Factory.create(bindGlobalContentRepositoryProvider);
      this.defaultGlobalApiRepositoryProvider = DefaultGlobalApiRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonApiAdminManagerProvider, commonEventDisposeUtilsProvider, provideContextProvider);
      this.bindGlobalDefaultRecordLogRepositoryProvider = DoubleCheck.provider((Provider) defaultGlobalApiRepositoryProvider);
      this.downloadFileUseCaseProvider = DownloadFileUseCase_Factory.create(bindGlobalContentRepositoryProvider);
      // This is built directly from the Bluetooth and context providers, with no repository in
      // between.
      this.initializationFormatUseCaseProvider = InitializationFormatUseCase_Factory.create(provideCommonBluetoothProvider, provideContextProvider);
      this.defaultPermissionsRepositoryProvider = DefaultPermissionsRepository_Factory.create(provideContextProvider);
      this.bindGlobalPermissionsRepositoryProvider = DoubleCheck.provider((Provider) defaultPermissionsRepositoryProvider);
      // This reads the cached permissions repository, so every check goes through one
      // DefaultPermissionsRepository.
      this.checkPermissionsGrantedUseCaseProvider = CheckPermissionsGrantedUseCase_Factory.create(bindGlobalPermissionsRepositoryProvider);
      this.defaultFaq202RepositoryProvider = DefaultFaq202Repository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideContextProvider);
      this.bindFaq202DefaultFaqRepositoryProvider = DoubleCheck.provider((Provider) defaultFaq202RepositoryProvider);
      // As assigned here, this provider is unscoped, so each get() builds a new
      // DefaultUFO3Repository.
      this.defaultUFO3RepositoryProvider = DefaultUFO3Repository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider);
    }
  }
}
