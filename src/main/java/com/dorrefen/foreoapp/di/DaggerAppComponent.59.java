package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.repository.BlogRepository;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByArticleIds;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByArticleIds_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByAuthorId;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByAuthorId_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIds;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIdsNewApi;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIds_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetBlogSearchKeywordArticle;
import com.dorrefen.foreoapp.blog.usecase.GetBlogSearchKeywordArticle_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetCommentsApiByArticleIds;
import com.dorrefen.foreoapp.blog.usecase.GetCommentsApiByArticleIds_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetSimilarArticlesUseCaseNew;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsScoreUseCase;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsScoreUseCase_Factory;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsUseCase;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsUseCase_Factory;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsVotesUseCase;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsVotesUseCase_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogAboutAuthorViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogAboutAuthorViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleFragmentRecycleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleFragmentRecycleViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHistoryViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHistoryViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogRepliesFragmentViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogRepliesFragmentViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogSearchViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogSearchViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogViewAllViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogViewAllViewModel_Factory;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideFaqDorrefenDatabaseFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.DorrefenDatabase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetFirmwareVersionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetFirmwareVersionUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScannedDevicesUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ScanDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ScanDevicesUseCase_Factory;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Generated application component. This section wires the blog,
 * device, firmware and FAQ providers inside the application component.
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider per binding. Fields are filled by staged initialization methods such as
     * initialize23, and each stage reads fields that an earlier stage must already have set. A
     * field read before it is assigned yields null, and that null is what the factory receives.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<BlogAboutAuthorViewModel> blogAboutAuthorViewModelProvider;

        Provider<GetBlogArticlesByAuthorId> getBlogArticlesByAuthorIdProvider;

        Provider<BlogArticleFragmentRecycleViewModel> blogArticleFragmentRecycleViewModelProvider;

        Provider<GetBlogArticlesByCategoryIds> getBlogArticlesByCategoryIdsProvider;

        Provider<BlogArticleViewModel> blogArticleViewModelProvider;

        Provider<GetBlogArticlesByArticleIds> getBlogArticlesByArticleIdsProvider;

        Provider<SubmitCommentsScoreUseCase> submitCommentsScoreUseCaseProvider;

        Provider<SubmitCommentsUseCase> submitCommentsUseCaseProvider;

        Provider<BlogHistoryViewModel> blogHistoryViewModelProvider;

        Provider<BlogRepliesFragmentViewModel> blogRepliesFragmentViewModelProvider;

        Provider<GetCommentsApiByArticleIds> getCommentsApiByArticleIdsProvider;

        Provider<SubmitCommentsVotesUseCase> submitCommentsVotesUseCaseProvider;

        Provider<BlogSearchViewModel> blogSearchViewModelProvider;

        Provider<GetBlogSearchKeywordArticle> getBlogSearchKeywordArticleProvider;

        Provider<BlogViewAllViewModel> blogViewAllViewModelProvider;

        Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;

        Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseNewProvider;

        Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider;

        Provider<BlogRepository> bindBlogRepositoryProvider;

        Provider<BlogDatabaseRepository> bindDatabaseRepositoryProvider;

        Provider<FileProvider> provideGlobalFileProvider;

        Provider<Context> provideContextProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository> bindGlobalDefaultRecordLogRepositoryProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

        /**
         * Fully qualified because the global and FAQ OtaRepository types share a simple name. The
         * import refers to the FAQ type held by bindFaqOtaRepositoryProvider.
         */
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> bindGlobalOtaRepositoryProvider;

        Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

        Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

        Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider;

        Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider;

        Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider;

        Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider;

        Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;

        Provider<ApiManager> provideCommonApiAdminManagerProvider;

        Provider<DorrefenDatabase> provideFaqDorrefenDatabaseProvider;

        /**
         * This provider is unscoped, so every get builds a new DefaultOtaRepository. Code that
         * needs the one shared instance goes through bindFaqOtaRepositoryProvider instead.
         */
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultOtaRepository> defaultOtaRepositoryProvider2;

        Provider<OtaRepository> bindFaqOtaRepositoryProvider;

        /**
         * Reads the blog repository, database repository, latest, new-API and similar-article
         * providers, the three bindGlobal providers, and the context, dispatcher, API manager and
         * file providers without assigning them, so all of these must be set before this runs. Of
         * the parameters, only commonDataModuleParam is used here.
         */
        private void initialize23(final DataModule dataModuleParam, final ApplicationModule applicationModuleParam,
                final ShopModule shopModuleParam, final ProductMappingModule productMappingModuleParam,
                final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
                final AppResourceDataModule appResourceDataModuleParam, Application applicationParam) {
            // None of the view model providers here is wrapped in DoubleCheck, so no instance is
            // cached at this level.
            this.blogHistoryViewModelProvider = BlogHistoryViewModel_Factory.create(this.bindDatabaseRepositoryProvider);
            // Assigned before the search view model because create takes the field's value at call
            // time. Swapping the two lines would hand BlogSearchViewModel_Factory null. The same
            // ordering rule keeps each use case ahead of the view model that consumes it.
            this.getBlogSearchKeywordArticleProvider = GetBlogSearchKeywordArticle_Factory.create(this.bindBlogRepositoryProvider);
            this.blogSearchViewModelProvider = BlogSearchViewModel_Factory.create(this.getBlogSearchKeywordArticleProvider, this.bindDatabaseRepositoryProvider);
            this.getBlogArticlesByArticleIdsProvider = GetBlogArticlesByArticleIds_Factory.create(this.bindBlogRepositoryProvider);
            this.submitCommentsScoreUseCaseProvider = SubmitCommentsScoreUseCase_Factory.create(this.bindBlogRepositoryProvider);
            this.submitCommentsUseCaseProvider = SubmitCommentsUseCase_Factory.create(this.bindBlogRepositoryProvider);
            // Needs all three use case providers above already assigned, plus the database
            // repository provider set earlier.
            this.blogArticleViewModelProvider = BlogArticleViewModel_Factory.create(this.getBlogArticlesByArticleIdsProvider, this.bindDatabaseRepositoryProvider, this.submitCommentsScoreUseCaseProvider, this.submitCommentsUseCaseProvider);
            this.getBlogArticlesByCategoryIdsProvider = GetBlogArticlesByCategoryIds_Factory.create(this.bindBlogRepositoryProvider);
            this.blogArticleFragmentRecycleViewModelProvider = BlogArticleFragmentRecycleViewModel_Factory.create(this.getBlogArticlesByCategoryIdsProvider);
            this.getCommentsApiByArticleIdsProvider = GetCommentsApiByArticleIds_Factory.create(this.bindBlogRepositoryProvider);
            this.submitCommentsVotesUseCaseProvider = SubmitCommentsVotesUseCase_Factory.create(this.bindBlogRepositoryProvider);
            this.blogRepliesFragmentViewModelProvider = BlogRepliesFragmentViewModel_Factory.create(this.getCommentsApiByArticleIdsProvider, this.submitCommentsVotesUseCaseProvider, this.submitCommentsUseCaseProvider);
            // All four inputs come from fields assigned before this method, not from this method.
            this.blogViewAllViewModelProvider = BlogViewAllViewModel_Factory.create(this.getBlogArticleLatestProvider, this.getBlogArticlesByCategoryIdsNewApiProvider, this.getSimilarArticlesUseCaseNewProvider, this.bindDatabaseRepositoryProvider);
            this.getBlogArticlesByAuthorIdProvider = GetBlogArticlesByAuthorId_Factory.create(this.bindBlogRepositoryProvider);
            this.blogAboutAuthorViewModelProvider = BlogAboutAuthorViewModel_Factory.create(this.getBlogArticlesByAuthorIdProvider);
            // The four device use cases read the same repository provider field. Whether they
            // share one repository instance depends on how that provider is scoped.
            this.clearScannedDevicesUseCaseProvider = ClearScannedDevicesUseCase_Factory.create(this.bindGlobalDevicesRepositoryProvider);
            this.observeBluetoothStateUseCaseProvider = ObserveBluetoothStateUseCase_Factory.create(this.bindGlobalDevicesRepositoryProvider);
            this.scanDevicesUseCaseProvider = ScanDevicesUseCase_Factory.create(this.bindGlobalDevicesRepositoryProvider);
            this.observeScannedDevicesUseCaseProvider = ObserveScannedDevicesUseCase_Factory.create(this.bindGlobalDevicesRepositoryProvider);
            // Both logging use cases take the same record-log repository provider.
            this.recordLogMangoUseCaseProvider = RecordLogMangoUseCase_Factory.create(this.bindGlobalDefaultRecordLogRepositoryProvider);
            this.getFirmwareVersionUseCaseProvider = GetFirmwareVersionUseCase_Factory.create(this.bindGlobalOtaRepositoryProvider);
            this.otaRecordLogUseCaseProvider = OtaRecordLogUseCase_Factory.create(this.bindGlobalDefaultRecordLogRepositoryProvider);
            // DoubleCheck caches the first database it builds, so every get returns the same
            // DorrefenDatabase for this component. It has to be assigned before the FAQ repository
            // factory below reads this field.
            this.provideFaqDorrefenDatabaseProvider = DoubleCheck.provider(CommonDataModule_ProvideFaqDorrefenDatabaseFactory.create(commonDataModuleParam, this.provideContextProvider));
            // Takes the cached database provider, so every repository it builds shares one
            // DorrefenDatabase.
            this.defaultOtaRepositoryProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultOtaRepository_Factory.create(this.provideContextProvider, this.provideCommonExecutionDispatchersProvider, this.provideCommonApiAdminManagerProvider, this.provideGlobalFileProvider, this.provideFaqDorrefenDatabaseProvider);
            // Wrapping the unscoped provider means the FAQ OtaRepository is built once, on the
            // first get, and then reused. This is the FAQ type, not the global OtaRepository used
            // by GetFirmwareVersionUseCase.
            this.bindFaqOtaRepositoryProvider = DoubleCheck.provider(this.defaultOtaRepositoryProvider2);
        }
    }
}
