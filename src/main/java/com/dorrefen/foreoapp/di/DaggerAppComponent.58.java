package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.blog.repository.BlogAdminApiRepository;
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.repository.BlogRepository;
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogAdminApiRepository;
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogAdminApiRepository_Factory;
import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers;
import com.dorrefen.foreoapp.blog.usecase.GetAllMainCategoriesArticlesUseCase;
import com.dorrefen.foreoapp.blog.usecase.GetAllMainCategoriesArticlesUseCase_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIdsNewApi;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIdsNewApi_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetSimilarArticlesUseCaseNew;
import com.dorrefen.foreoapp.blog.usecase.GetSimilarArticlesUseCaseNew_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreChildViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreChildViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeArticleRecycleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeArticleRecycleViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeViewModel_Factory;
import com.dorrefen.foreoapp.data.DefaultZendeskRepository;
import com.dorrefen.foreoapp.data.DefaultZendeskRepository_Factory;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.repository.ZendeskRepository;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl;
import com.dorrefen.foreoapp.presentation.main.MainActivityViewModel;
import com.dorrefen.foreoapp.presentation.main.MainActivityViewModel_Factory;
import com.dorrefen.foreoapp.presentation.support.view_model.CaseDetailsViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.CaseDetailsViewModel_Factory;
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsCasesViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsCasesViewModel_Factory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils;
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPurchaseRecommendedRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPurchaseRecommendedRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PurchaseRecommendedRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetPurchaseRecommendedListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetPurchaseRecommendedListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductRecommendedListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductRecommendedListUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultOtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultOtaRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase_Factory;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dagger component for the app; the nested implementation keeps one provider field per binding so
 * later bindings can refer to earlier ones.
 */
public final class DaggerAppComponent {

    /**
     * Every field is filled once during initialization. A field read before it is assigned is
     * still null, and a factory created from it keeps that null.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider;
        Provider<Application> applicationProvider;
        Provider<AppResourceRepository> bindAppResourceRepositoryProvider;
        Provider<BlogAdminApiRepository> bindBlogAdminApiRepositoryProvider;
        Provider<BlogRepository> bindBlogRepositoryProvider;
        Provider<GetDeviceSeriesListRepository> bindCommonGetDeviceSeriesRepositoryProvider;
        Provider<ContentRepository> bindContentRepositoryProvider;
        Provider<BlogDatabaseRepository> bindDatabaseRepositoryProvider;
        Provider<ZendeskRepository> bindDefaultZendeskRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> bindGlobalOtaRepositoryProvider;
        Provider<PurchaseRecommendedRepository> bindPurchaseRecommendedRepositoryProvider;
        Provider<UserRepository> bindUserRepositoryProvider;
        Provider<BlogExploreChildViewModel> blogExploreChildViewModelProvider;
        Provider<BlogExploreViewModel> blogExploreViewModelProvider;
        Provider<BlogHomeArticleRecycleViewModel> blogHomeArticleRecycleViewModelProvider;
        Provider<BlogHomeViewModel> blogHomeViewModelProvider;
        Provider<CaseDetailsViewModel> caseDetailsViewModelProvider;
        Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;
        Provider<CommonShopImpl> commonShopImplProvider;
        Provider<ContactUsCasesViewModel> contactUsCasesViewModelProvider;
        Provider<DefaultBlogAdminApiRepository> defaultBlogAdminApiRepositoryProvider;
        Provider<DefaultOtaRepository> defaultOtaRepositoryProvider;
        Provider<DefaultPurchaseRecommendedRepository> defaultPurchaseRecommendedRepositoryProvider;
        Provider<DefaultZendeskRepository> defaultZendeskRepositoryProvider;
        Provider<GetAllMainCategoriesArticlesUseCase> getAllMainCategoriesArticlesUseCaseProvider;
        Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider;
        Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;
        Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider;
        Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;
        Provider<GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider;
        /**
         * The suffix 2 separates the blog package's GetProductRecommendedListUseCase from the
         * common library's type of the same name on the line above.
         */
        Provider<com.dorrefen.foreoapp.blog.usecase.GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider2;
        Provider<GetProductsListUseCase> getProductsListUseCaseProvider;
        Provider<GetPurchaseRecommendedListUseCase> getPurchaseRecommendedListUseCaseProvider;
        Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider;
        Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseNewProvider;
        Provider<GetUIStringCase> getUIStringCaseProvider;
        Provider<GetUserUseCase> getUserUseCaseProvider;
        Provider<MainActivityViewModel> mainActivityViewModelProvider;
        /**
         * The four ApiManager providers share one type, so passing the wrong one to a factory
         * still compiles. Each repository below is wired to its own one by name.
         */
        Provider<ApiManager> provideApiAdminManagerProvider;
        Provider<ApiManager> provideApiZendeskManagerProvider;
        Provider<ApiManager> provideAppResourceApiAdminManagerProvider;
        Provider<ExecutionDispatchers> provideAppResourceExecutionDispatchersProvider;
        Provider<BlogExecutionDispatchers> provideBlogExecutionDispatchersProvider;
        Provider<ApiManager> provideCommonApiAdminManagerProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;
        Provider<Context> provideContextProvider;
        Provider<com.dorrefen.foreoapp.data.ExecutionDispatchers> provideExecutionDispatchersProvider;
        Provider<FileProvider> provideGlobalFileProvider;
        Provider<DorrefenCommonDatabase> provideGlobalDorrefenCommonDatabaseProvider;
        Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;
        Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;
        Provider<StartTreatmentUseCase> startTreatmentUseCaseProvider;

        // Wires the support, language, main screen and blog view models with their use cases and repositories.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize22(DataModule dataModuleParam, ApplicationModule applicationModuleParam,
                ShopModule shopModuleParam, ProductMappingModule productMappingModuleParam,
                BlogDataModule blogDataModuleParam, CommonDataModule commonDataModuleParam,
                AppResourceDataModule appResourceDataModuleParam, Application applicationParam) {
            // The factory keeps the provider references it receives, so
            // provideExecutionDispatchersProvider and provideApiZendeskManagerProvider must
            // already be assigned before this line runs.
            this.defaultZendeskRepositoryProvider = DefaultZendeskRepository_Factory.create(provideExecutionDispatchersProvider, provideApiZendeskManagerProvider);
            // DoubleCheck creates the repository at most once and returns that instance to every
            // caller, so both support view models below share one Zendesk repository. The raw cast
            // lets the provider of the concrete class be stored as a provider of the interface.
            this.bindDefaultZendeskRepositoryProvider = DoubleCheck.provider((Provider) defaultZendeskRepositoryProvider);
            this.contactUsCasesViewModelProvider = ContactUsCasesViewModel_Factory.create(provideContextProvider, bindDefaultZendeskRepositoryProvider, getUserUseCaseProvider, commonEventDisposeUtilsProvider);
            this.caseDetailsViewModelProvider = CaseDetailsViewModel_Factory.create(getUserUseCaseProvider, bindDefaultZendeskRepositoryProvider, commonEventDisposeUtilsProvider);
            this.selectLanguageViewModelProvider = SelectLanguageViewModel_Factory.create(bindAppResourceRepositoryProvider, getUIStringCaseProvider, appResourceEventDisposeUtilsProvider);
            this.getProductRecommendedListUseCaseProvider = GetProductRecommendedListUseCase_Factory.create(bindCommonGetDeviceSeriesRepositoryProvider);
            this.defaultOtaRepositoryProvider = DefaultOtaRepository_Factory.create(provideContextProvider, provideCommonExecutionDispatchersProvider, provideCommonApiAdminManagerProvider, provideGlobalFileProvider, provideGlobalDorrefenCommonDatabaseProvider);
            this.bindGlobalOtaRepositoryProvider = DoubleCheck.provider((Provider) defaultOtaRepositoryProvider);
            this.getDeviceOtaFileUseCaseProvider = GetDeviceOtaFileUseCase_Factory.create(bindGlobalOtaRepositoryProvider);
            this.startTreatmentUseCaseProvider = StartTreatmentUseCase_Factory.create(provideContextProvider, bindGlobalContentRepositoryProvider, bindGlobalDevicesRepositoryProvider, commonEventDisposeUtilsProvider);
            this.defaultPurchaseRecommendedRepositoryProvider = DefaultPurchaseRecommendedRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider);
            this.bindPurchaseRecommendedRepositoryProvider = DoubleCheck.provider((Provider) defaultPurchaseRecommendedRepositoryProvider);
            this.getPurchaseRecommendedListUseCaseProvider = GetPurchaseRecommendedListUseCase_Factory.create(bindPurchaseRecommendedRepositoryProvider);
            this.getPurchaseRecommendedProductListUseCaseProvider = GetPurchaseRecommendedProductListUseCase_Factory.create(getProductsListUseCaseProvider, getPurchaseRecommendedListUseCaseProvider);
            // Arguments are matched by position to the factory's parameters.
            // bindContentRepositoryProvider is the app's ContentRepository, and
            // startTreatmentUseCaseProvider is built with the global one. All eleven fields must
            // be assigned above this line or earlier.
            this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(getAuthStatusUseCaseProvider, bindGlobalDevicesRepositoryProvider, refreshDevicesUseCaseProvider, getProductRecommendedListUseCaseProvider, commonShopImplProvider, bindContentRepositoryProvider, getDeviceOtaFileUseCaseProvider, provideContextProvider, bindUserRepositoryProvider, startTreatmentUseCaseProvider, getPurchaseRecommendedProductListUseCaseProvider);
            this.getSimilarArticlesUseCaseNewProvider = GetSimilarArticlesUseCaseNew_Factory.create(bindDatabaseRepositoryProvider, bindBlogRepositoryProvider);
            this.defaultBlogAdminApiRepositoryProvider = DefaultBlogAdminApiRepository_Factory.create(provideBlogExecutionDispatchersProvider, provideApiAdminManagerProvider);
            this.bindBlogAdminApiRepositoryProvider = DoubleCheck.provider((Provider) defaultBlogAdminApiRepositoryProvider);
            this.getProductRecommendedListUseCaseProvider2 = com.dorrefen.foreoapp.blog.usecase.GetProductRecommendedListUseCase_Factory.create(bindBlogAdminApiRepositoryProvider);
            this.blogHomeViewModelProvider = BlogHomeViewModel_Factory.create(getSimilarArticlesUseCaseNewProvider, bindDatabaseRepositoryProvider, getBlogArticleLatestProvider, getProductRecommendedListUseCaseProvider2);
            this.blogHomeArticleRecycleViewModelProvider = BlogHomeArticleRecycleViewModel_Factory.create(getBlogArticleLatestProvider);
            this.getAllMainCategoriesArticlesUseCaseProvider = GetAllMainCategoriesArticlesUseCase_Factory.create(bindBlogRepositoryProvider, getBlogArticleLatestProvider);
            this.blogExploreViewModelProvider = BlogExploreViewModel_Factory.create(getAllMainCategoriesArticlesUseCaseProvider);
            this.getBlogArticlesByCategoryIdsNewApiProvider = GetBlogArticlesByCategoryIdsNewApi_Factory.create(bindBlogRepositoryProvider);
            this.blogExploreChildViewModelProvider = BlogExploreChildViewModel_Factory.create(getBlogArticlesByCategoryIdsNewApiProvider);
        }
    }
}
