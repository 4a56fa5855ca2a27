package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.blog.base.BlogDataModule_ProvideApiV1ManagerFactory;
import com.dorrefen.foreoapp.blog.base.BlogDataModule_ProvideBlogDatabaseFactory;
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.repository.BlogRepository;
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogDatabaseRepository_Factory;
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogRepository;
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogRepository_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetArticlesHistoryIdListUseCase;
import com.dorrefen.foreoapp.blog.usecase.GetArticlesHistoryIdListUseCase_Factory;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest_Factory;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.DeliveryEstimateUseCase;
import com.dorrefen.foreoapp.domain.usecases.DeliveryEstimateUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceProductIdListUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceProductIdListUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.GetProductPageRecommendedCase;
import com.dorrefen.foreoapp.domain.usecases.GetProductPageRecommendedCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.HomeUseCase;
import com.dorrefen.foreoapp.domain.usecases.HomeUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.ObserveDeviceListUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveDeviceListUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.device.ObserveSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.ObserveSelectedDeviceUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.GetSkinAnalysisUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.GetSkinAnalysisUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase_Factory;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepositoryV2;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepositoryV2_Factory;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetUnReviewCarePlusUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetUnReviewCarePlusUseCase_Factory;
import com.dorrefen.foreoapp.faqcare.launchdialog.source.CouponRatingDialogSource;
import com.dorrefen.foreoapp.faqcare.launchdialog.source.CouponRatingDialogSource_Factory;
import com.dorrefen.foreoapp.presentation.di.LaunchDialogModule_ProvideHostFragmentClassFactory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideAddressesRepositoryFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideBazaarEnvironmentFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideCollectionAPI3D2Factory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopAPIAdyenFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopAPIV3D1Factory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopApiAdminFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopFactory;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressErrorMapper;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressErrorMapper_Factory;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormMapper;
import com.dorrefen.foreoapp.shop.coupon.CouponDialogSource;
import com.dorrefen.foreoapp.shop.coupon.CouponDialogSource_Factory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideMerverMapperFactory;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase_Factory;
import com.dorrefen.foreoapp.shop.usecase.GetDeviceRecommendedListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetDeviceRecommendedListUseCase_Factory;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetRecentlyViewRecommendedListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetRecentlyViewRecommendedListUseCase_Factory;
import com.dorrefen.foreoapp.shop.usecase.WriteAddressbookUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule_ProvideAppResourceVue4D0ApiHostManagerFactory;
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UpgradeUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UpgradeUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogCoordinator;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogCoordinator_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogManager;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogManager_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.source.UpgradeDialogSource;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.source.UpgradeDialogSource_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.GetDeviceSeriesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveTestDevicesUseCase_Factory;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Holder for the application component; the work happens in the nested implementation below.
 */
public final class DaggerAppComponent {

  /**
   * Wires every binding as a Provider field. Each field has to be assigned before any later
   * factory captures it, because create() takes the provider reference as it is at that moment.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AddressErrorMapper> addressErrorMapperProvider;

    Provider<ApiErrorMapper> apiErrorMapperProvider;

    Provider<Application> applicationProvider;

    Provider<AppVersionRepository> bindAppVersionRepositoryProvider;

    Provider<BlogRepository> bindBlogRepositoryProvider;

    Provider<GetDeviceSeriesListRepository> bindCommonGetDeviceSeriesRepositoryProvider;

    Provider<BlogDatabaseRepository> bindDatabaseRepositoryProvider;

    Provider<DevicesRepository> bindDevicesRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository> bindGlobalDefaultRecordLogRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    Provider<ProductCouponRepository> bindProductCouponRepositoryProvider;

    Provider<NorverexRepositoryV2> bindNorverexRepositoryV2Provider;

    Provider<UserRepository> bindUserRepositoryProvider;

    Provider<com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository> bindgetdeviceSeriesRepositoryProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<CouponDialogSource> couponDialogSourceProvider;

    Provider<CouponRatingDialogSource> couponRatingDialogSourceProvider;

    Provider<DefaultBlogDatabaseRepository> defaultBlogDatabaseRepositoryProvider;

    Provider<DefaultBlogRepository> defaultBlogRepositoryProvider;

    Provider<DefaultNorverexRepositoryV2> defaultNorverexRepositoryV2Provider;

    Provider<DeliveryEstimateUseCase> deliveryEstimateUseCaseProvider;

    Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider;

    Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider;

    Provider<GetArticlesHistoryIdListUseCase> getArticlesHistoryIdListUseCaseProvider;

    Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;

    Provider<GetDeviceProductIdListUseCase> getDeviceProductIdListUseCaseProvider;

    Provider<GetDeviceRecommendedListUseCase> getDeviceRecommendedListUseCaseProvider;

    /**
     * Commonresourcelib repository; its foreoapp.data namesake is held in
     * getDeviceSeriesRepositoryProvider2.
     */
    Provider<GetDeviceSeriesRepository> getDeviceSeriesRepositoryProvider;

    Provider<com.dorrefen.foreoapp.data.GetDeviceSeriesRepository> getDeviceSeriesRepositoryProvider2;

    Provider<GetProductPageRecommendedCase> getProductPageRecommendedCaseProvider;

    Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

    Provider<GetRecentlyViewRecommendedListUseCase> getRecentlyViewRecommendedListUseCaseProvider;

    Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider;

    Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider;

    Provider<HomeUseCase> homeUseCaseProvider;

    Provider<LaunchDialogCoordinator> launchDialogCoordinatorProvider;

    Provider<LaunchDialogManager> launchDialogManagerProvider;

    Provider<ObserveDeviceListUseCase> observeDeviceListUseCaseProvider;

    Provider<ObserveSelectedDeviceUseCase> observeSelectedDeviceUseCaseProvider;

    Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider;

    Provider<AddressFormMapper> provideAddressesMapperProvider;

    Provider<AddressesRepository> provideAddressesRepositoryProvider;

    /**
     * Three separate ApiManager providers of the same type follow. Passing one in another's slot
     * still compiles, so argument order in the factories is what tells them apart.
     */
    Provider<ApiManager> provideApiAdminManagerProvider;

    Provider<ApiManager> provideAppResourceApiAdminManagerProvider;

    Provider<ExecutionDispatchers> provideAppResourceExecutionDispatchersProvider;

    Provider<ApiManager> provideAppResourceVue4D0ApiHostManagerProvider;

    Provider<Context> provideContextProvider;

    Provider<com.dorrefen.foreoapp.data.ExecutionDispatchers> provideExecutionDispatchersProvider;

    Provider<ShopAPI> provideShopAPIProvider;

    Provider<ShopAPIV3D4> provideShopAPIV3D4Provider;

    Provider<Set<LaunchDialogSource>> setOfLaunchDialogSourceProvider;

    Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider;

    Provider<UpdateFireBaseTokenUseCase> updateFireBaseTokenUseCaseProvider;

    Provider<UpgradeDialogSource> upgradeDialogSourceProvider;

    Provider<UpgradeUseCase> upgradeUseCaseProvider;

    /**
     * Unchecked warnings come from the raw Provider casts that expose an implementation under its
     * interface type. Fields read here but assigned elsewhere, such as apiErrorMapperProvider,
     * applicationProvider, provideShopAPIProvider and bindUserRepositoryProvider, must already be
     * set when this runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize18(final DataModule dataModule,
        final ApplicationModule applicationModule, final ShopModule shopModule,
        final ProductMappingModule productMappingModule, final BlogDataModule blogDataModule,
        final CommonDataModule commonDataModule, final AppResourceDataModule appResourceDataModule,
        final Application application) {
      // Assigned before the addresses repository on the next line, which captures it. The
      // repository and this mapper then share the same apiErrorMapperProvider.
      this.addressErrorMapperProvider = AddressErrorMapper_Factory.create(apiErrorMapperProvider);
      // DoubleCheck makes this one lazily created instance per component, even though several use
      // cases below ask for it.
      this.provideAddressesRepositoryProvider = DoubleCheck.provider(ShopModule_ProvideAddressesRepositoryFactory.create(shopModule, applicationProvider, provideShopAPIProvider, provideShopAPIV3D4Provider, provideAddressesMapperProvider, addressErrorMapperProvider, bindUserRepositoryProvider, apiErrorMapperProvider));
      // Wraps the commonresourcelib repository, not getDeviceSeriesRepositoryProvider2 from
      // foreoapp.data. The two classes share a simple name, so check the package before swapping
      // them.
      this.bindCommonGetDeviceSeriesRepositoryProvider = DoubleCheck.provider((Provider) getDeviceSeriesRepositoryProvider);
      this.provideAppResourceVue4D0ApiHostManagerProvider = DoubleCheck.provider(AppResourceDataModule_ProvideAppResourceVue4D0ApiHostManagerFactory.create(appResourceDataModule, provideContextProvider));
      // Unscoped: each get() builds a new repository. Callers that should share state use
      // bindNorverexRepositoryV2Provider on the next line instead.
      this.defaultNorverexRepositoryV2Provider = DefaultNorverexRepositoryV2_Factory.create(provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider, provideAppResourceVue4D0ApiHostManagerProvider, provideContextProvider);
      // Must follow the assignment above, or the singleton would wrap a null provider.
      // initialize19 also reads this field, so initialize18 has to run first.
      this.bindNorverexRepositoryV2Provider = DoubleCheck.provider((Provider) defaultNorverexRepositoryV2Provider);
      this.getAllProductCouponListUseCaseProvider = GetAllProductCouponListUseCase_Factory.create(bindProductCouponRepositoryProvider);
      this.couponDialogSourceProvider = CouponDialogSource_Factory.create(getAllProductCouponListUseCaseProvider);
      this.upgradeUseCaseProvider = UpgradeUseCase_Factory.create(provideContextProvider, bindAppVersionRepositoryProvider);
      this.upgradeDialogSourceProvider = UpgradeDialogSource_Factory.create(upgradeUseCaseProvider);
      this.getUnReviewCarePlusUseCaseProvider = GetUnReviewCarePlusUseCase_Factory.create(bindNorverexRepositoryV2Provider);
      this.couponRatingDialogSourceProvider = CouponRatingDialogSource_Factory.create(getUnReviewCarePlusUseCaseProvider);
      // This set is built only after the coupon, upgrade and coupon-rating sources above are
      // assigned, so those fields are already non-null here.
      this.setOfLaunchDialogSourceProvider = setOfLaunchDialogSourceBuilder(dataModule, applicationModule, shopModule, productMappingModule, blogDataModule, commonDataModule, appResourceDataModule, application);
      // A single coordinator per component. Every manager and caller that reaches it sees the same
      // set of dialog sources.
      this.launchDialogCoordinatorProvider = DoubleCheck.provider(LaunchDialogCoordinator_Factory.create(setOfLaunchDialogSourceProvider));
      // Must come after the coordinator line; the manager captures the coordinator's singleton
      // provider and the application provider.
      this.launchDialogManagerProvider = DoubleCheck.provider(LaunchDialogManager_Factory.create(launchDialogCoordinatorProvider, applicationProvider, LaunchDialogModule_ProvideHostFragmentClassFactory.create()));
      this.observeUsersDevicesUseCaseProvider = ObserveUsersDevicesUseCase_Factory.create(bindDevicesRepositoryProvider);
      this.observeDeviceListUseCaseProvider = ObserveDeviceListUseCase_Factory.create(bindDevicesRepositoryProvider);
      this.deliveryEstimateUseCaseProvider = DeliveryEstimateUseCase_Factory.create(bindDevicesRepositoryProvider);
      this.setSelectedDeviceUseCaseProvider = SetSelectedDeviceUseCase_Factory.create(bindDevicesRepositoryProvider);
      // This foreoapp.data repository takes the data-layer dispatchers and the admin ApiManager,
      // not the app-resource ones used by the Norverex repository.
      this.getDeviceSeriesRepositoryProvider2 = com.dorrefen.foreoapp.data.GetDeviceSeriesRepository_Factory.create(provideExecutionDispatchersProvider, provideApiAdminManagerProvider);
      // The scoped binding is the one use cases receive. getProductPageRecommendedCase on the next
      // line depends on it, so this assignment must stay above it.
      this.bindgetdeviceSeriesRepositoryProvider = DoubleCheck.provider((Provider) getDeviceSeriesRepositoryProvider2);
      this.getProductPageRecommendedCaseProvider = GetProductPageRecommendedCase_Factory.create(bindgetdeviceSeriesRepositoryProvider);
      this.observeSelectedDeviceUseCaseProvider = ObserveSelectedDeviceUseCase_Factory.create(bindDevicesRepositoryProvider);
      this.getSkinAnalysisUseCaseProvider = GetSkinAnalysisUseCase_Factory.create(bindUserRepositoryProvider);
      this.updateFireBaseTokenUseCaseProvider = UpdateFireBaseTokenUseCase_Factory.create(bindUserRepositoryProvider);
    }

    /**
     * Continues the wiring from initialize18 and must run after it. It reads
     * bindNorverexRepositoryV2Provider and provideAddressesRepositoryProvider from there, plus
     * fields like getProductsListUseCaseProvider, provideOkHttpClientProvider and
     * provideShopAPIV3D5Provider that have to be set beforehand.
     */
    @SuppressWarnings("unchecked")
    private void initialize19(final DataModule dataModule,
        final ApplicationModule applicationModule, final ShopModule shopModule,
        final ProductMappingModule productMappingModule, final BlogDataModule blogDataModule,
        final CommonDataModule commonDataModule, final AppResourceDataModule appResourceDataModule,
        final Application application) {
      this.observeTestDevicesUseCaseProvider = ObserveTestDevicesUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
      this.homeUseCaseProvider = HomeUseCase_Factory.create(bindUserRepositoryProvider);
      // Blog dispatchers come from ApplicationModule, not from BlogDataModule, and are held as a
      // single instance.
      this.provideBlogExecutionDispatchersProvider = DoubleCheck.provider(ApplicationModule_ProvideBlogExecutionDispatchersFactory.create(applicationModule));
      this.provideApiV1ManagerProvider = DoubleCheck.provider(BlogDataModule_ProvideApiV1ManagerFactory.create(blogDataModule, provideContextProvider));
      // Scoped so that both blog repositories below share one database instance rather than
      // opening one each.
      this.provideBlogDatabaseProvider = DoubleCheck.provider(BlogDataModule_ProvideBlogDatabaseFactory.create(blogDataModule, provideContextProvider));
      // Needs the dispatchers, API manager and database lines above, all of which are singletons.
      // The repository itself is unscoped; only bindBlogRepositoryProvider shares one instance.
      this.defaultBlogRepositoryProvider = DefaultBlogRepository_Factory.create(provideBlogExecutionDispatchersProvider, provideApiV1ManagerProvider, provideBlogDatabaseProvider);
      this.bindBlogRepositoryProvider = DoubleCheck.provider((Provider) defaultBlogRepositoryProvider);
      this.getBlogArticleLatestProvider = GetBlogArticleLatest_Factory.create(bindBlogRepositoryProvider);
      this.observeDevicesBatteryInfoUseCaseProvider = ObserveDevicesBatteryInfoUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
      // Reuses the same blog dispatchers and database providers as the network-backed repository,
      // so both read the same store.
      this.defaultBlogDatabaseRepositoryProvider = DefaultBlogDatabaseRepository_Factory.create(provideBlogExecutionDispatchersProvider, provideBlogDatabaseProvider);
      this.bindDatabaseRepositoryProvider = DoubleCheck.provider((Provider) defaultBlogDatabaseRepositoryProvider);
      this.getArticlesHistoryIdListUseCaseProvider = GetArticlesHistoryIdListUseCase_Factory.create(bindDatabaseRepositoryProvider);
      this.getDeviceProductIdListUseCaseProvider = GetDeviceProductIdListUseCase_Factory.create(bindUserRepositoryProvider);
      this.getNorverexListUseCaseProvider = GetNorverexListUseCase_Factory.create(bindGlobalDefaultRecordLogRepositoryProvider, bindNorverexRepositoryV2Provider, commonEventDisposeUtilsProvider);
      // Assigned before the address book use case on the next line, which captures it as a
      // dependency.
      this.writeAddressbookUseCaseProvider = WriteAddressbookUseCase_Factory.create(bindUserRepositoryProvider);
      // Takes the scoped addresses repository from initialize18, so every address book use case
      // talks to the same repository instance.
      this.getAddressBookUseCaseProvider = GetAddressBookUseCase_Factory.create(bindUserRepositoryProvider, provideAddressesRepositoryProvider, writeAddressbookUseCaseProvider);
      this.getDeviceRecommendedListUseCaseProvider = GetDeviceRecommendedListUseCase_Factory.create(getProductsListUseCaseProvider);
      // All four scoped shop APIs from here down share provideOkHttpClientProvider. Each is still
      // a separate singleton per component.
      this.provideShopAPIAdyenProvider = DoubleCheck.provider(ShopModule_ProvideShopAPIAdyenFactory.create(shopModule, provideOkHttpClientProvider));
      this.provideShopAPIV3D1Provider = DoubleCheck.provider(ShopModule_ProvideShopAPIV3D1Factory.create(shopModule, provideOkHttpClientProvider));
      this.provideCollectionAPI3D2Provider = DoubleCheck.provider(ShopModule_ProvideCollectionAPI3D2Factory.create(shopModule, provideOkHttpClientProvider));
      this.provideShopApiAdminProvider = DoubleCheck.provider(ShopModule_ProvideShopApiAdminFactory.create(shopModule, provideOkHttpClientProvider));
      // Unscoped: a new mapper per get(). The scoped shop below asks for it once, so it
      // effectively keeps one.
      this.provideMerverMapperProvider = ProductMappingModule_ProvideMerverMapperFactory.create(productMappingModule);
      // Every provider passed here must already be assigned. Adyen, V3D1, 3D2, admin and the
      // Merver mapper come from the lines just above; the rest are set earlier. Several arguments
      // share a type, so their order matters.
      this.provideShopProvider = DoubleCheck.provider(ShopModule_ProvideShopFactory.create(shopModule, provideShopAPIProvider, provideShopAPIAdyenProvider, provideShopAPIV3D5Provider, provideShopAPIV3D4Provider, provideShopAPIV3D1Provider, provideCollectionAPIProvider, provideCollectionAPI3D2Provider, provideShopApiAdminProvider, provideProductMapperProvider, provideMerverMapperProvider, apiErrorMapperProvider));
      // Uses the scoped shop from the line above, so this line cannot move before it.
      this.getRecentlyViewRecommendedListUseCaseProvider = GetRecentlyViewRecommendedListUseCase_Factory.create(getProductsListUseCaseProvider, provideShopProvider);
      // Unscoped: each get() asks the shop module for the environment again.
      this.provideBazaarEnvironmentProvider = ShopModule_ProvideBazaarEnvironmentFactory.create(shopModule);
    }
  }
}
