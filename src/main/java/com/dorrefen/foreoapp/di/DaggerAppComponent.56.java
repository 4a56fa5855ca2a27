package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;

import com.bazaarvoice.bvandroidsdk.BVConfig;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVLogLevel;
import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.blog.usecase.GetArticlesHistoryIdListUseCase;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;
import com.dorrefen.foreoapp.data.DefaultSupportRepository_Factory;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.SupportRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.DeliveryEstimateUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceProductIdListUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetProductPageRecommendedCase;
import com.dorrefen.foreoapp.domain.usecases.HomeUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveAuthState;
import com.dorrefen.foreoapp.domain.usecases.ObserveAuthState_Factory;
import com.dorrefen.foreoapp.domain.usecases.ObserveDeviceListUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LogoutUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LogoutUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.device.ObserveSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.GetProfileOptionsUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.GetProfileOptionsUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.GetSkinAnalysisUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.IsUserSubscribedToNewsletterUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.IsUserSubscribedToNewsletterUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.ObserveProfileUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.ObserveProfileUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.SaveProfileUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.SaveProfileUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateNewsletterSubscriptionUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.support.GetFaqItemsUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetFaqItemsUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.SearchFaqItemsUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.SearchFaqItemsUseCase_Factory;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepository;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepository_Factory;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase_Factory;
import com.dorrefen.foreoapp.presentation.base.BaseAuthViewModel;
import com.dorrefen.foreoapp.presentation.base.BaseAuthViewModel_Factory;
import com.dorrefen.foreoapp.presentation.devices.DevicesViewModel;
import com.dorrefen.foreoapp.presentation.devices.DevicesViewModel_Factory;
import com.dorrefen.foreoapp.presentation.home.HomeViewModel;
import com.dorrefen.foreoapp.presentation.home.HomeViewModel_Factory;
import com.dorrefen.foreoapp.presentation.main.MainViewModel;
import com.dorrefen.foreoapp.presentation.main.MainViewModel_Factory;
import com.dorrefen.foreoapp.presentation.mappers.HomeRecommendMapper_Factory;
import com.dorrefen.foreoapp.presentation.profile.ProfileViewModel;
import com.dorrefen.foreoapp.presentation.profile.ProfileViewModel_Factory;
import com.dorrefen.foreoapp.presentation.support.FaqViewModel;
import com.dorrefen.foreoapp.presentation.support.FaqViewModel_Factory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideBVConfigFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideBVLogLevelFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideBvSdkFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideConversationsClientFactory;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetAddressMappingUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetAddressMappingUseCase_Factory;
import com.dorrefen.foreoapp.shop.usecase.GetDeviceRecommendedListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase_Factory;
import com.dorrefen.foreoapp.shop.usecase.GetRecentlyViewRecommendedListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogManager;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveTestDevicesUseCase;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the dependency graph for the app. Each binding is a Provider that builds its object on
 * demand from the other Providers it was created with.
 */
public final class DaggerAppComponent {

  /**
   * Every field starts null and is assigned exactly once during initialization. A factory keeps
   * the Provider reference it receives at create time, so a field assigned later is never seen by
   * a factory that was created earlier.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fields that are read but not assigned in initialize20, such as applicationProvider,
     * provideShopAPIProvider and bindUserRepositoryProvider, must already hold their Providers
     * before initialize20 runs.
     */
    Provider<Application> applicationProvider;
    Provider<BaseAuthViewModel> baseAuthViewModelProvider;
    Provider<ContentRepository> bindContentRepositoryProvider;
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;
    Provider<NorverexRepository> bindNorverexRepositoryProvider;
    Provider<ShopContentRepository> bindShopContentRepositoryProvider;
    Provider<SupportRepository> bindSupportRepositoryProvider;
    Provider<UserRepository> bindUserRepositoryProvider;
    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;
    Provider<DefaultNorverexRepository> defaultNorverexRepositoryProvider;
    Provider<DeliveryEstimateUseCase> deliveryEstimateUseCaseProvider;
    Provider<DevicesViewModel> devicesViewModelProvider;
    Provider<FaqViewModel> faqViewModelProvider;
    Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider;
    Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider;
    Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider;
    Provider<GetArticlesHistoryIdListUseCase> getArticlesHistoryIdListUseCaseProvider;
    Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider;
    Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;
    Provider<GetDeviceProductIdListUseCase> getDeviceProductIdListUseCaseProvider;
    Provider<GetDeviceRecommendedListUseCase> getDeviceRecommendedListUseCaseProvider;
    Provider<GetFaqItemsUseCase> getFaqItemsUseCaseProvider;
    Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider;
    Provider<GetProductPageRecommendedCase> getProductPageRecommendedCaseProvider;
    Provider<GetProfileOptionsUseCase> getProfileOptionsUseCaseProvider;
    Provider<GetRecentlyViewRecommendedListUseCase> getRecentlyViewRecommendedListUseCaseProvider;
    Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;
    Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider;
    Provider<GetUserUseCase> getUserUseCaseProvider;
    Provider<HomeUseCase> homeUseCaseProvider;
    Provider<HomeViewModel> homeViewModelProvider;
    Provider<IsUserSubscribedToNewsletterUseCase> isUserSubscribedToNewsletterUseCaseProvider;
    Provider<LaunchDialogManager> launchDialogManagerProvider;
    Provider<LogoutUseCase> logoutUseCaseProvider;
    Provider<MainViewModel> mainViewModelProvider;
    Provider<ObserveAuthState> observeAuthStateProvider;
    Provider<ObserveDeviceListUseCase> observeDeviceListUseCaseProvider;
    Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider;
    Provider<ObserveProfileUseCase> observeProfileUseCaseProvider;
    Provider<ObserveSelectedDeviceUseCase> observeSelectedDeviceUseCaseProvider;
    Provider<ObserveTestDevicesUseCase> observeTestDevicesUseCaseProvider;
    Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider;
    Provider<ProfileViewModel> profileViewModelProvider;
    Provider<AddressesRepository> provideAddressesRepositoryProvider;
    Provider<ApiManager> provideAppResourceApiAdminManagerProvider;
    Provider<ExecutionDispatchers> provideAppResourceExecutionDispatchersProvider;
    Provider<BVConfig> provideBVConfigProvider;
    Provider<BVLogLevel> provideBVLogLevelProvider;
    Provider<BazaarEnvironment> provideBazaarEnvironmentProvider;
    Provider<BVSDK> provideBvSdkProvider;
    Provider<ConnectionStateManager> provideConnectionStateManagerProvider;
    Provider<Context> provideContextProvider;
    Provider<BVConversationsClient> provideConversationsClientProvider;
    Provider<OkHttpClient> provideOkHttpClientProvider;
    Provider<ShopAPI> provideShopAPIProvider;
    Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;
    Provider<SaveProfileUseCase> saveProfileUseCaseProvider;
    Provider<SearchFaqItemsUseCase> searchFaqItemsUseCaseProvider;
    Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider;
    Provider<UpdateFireBaseTokenUseCase> updateFireBaseTokenUseCaseProvider;

    /**
     * The module parameters are passed in from outside. Only shopModuleParam is read here. The
     * statements below are ordered so that every Provider is assigned before any factory that
     * receives it is created. Moving a line above its dependency would hand that factory a null
     * reference.
     */
    private void initialize20(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
      // The BV config and log level Providers must exist before provideBvSdkProvider is built on
      // the next lines.
      this.provideBVConfigProvider = ShopModule_ProvideBVConfigFactory.create(shopModuleParam);
      this.provideBVLogLevelProvider = ShopModule_ProvideBVLogLevelFactory.create(shopModuleParam);
      // The BVSDK Provider also depends on the Bazaar environment and the OkHttp client Providers.
      // None of them is wrapped in DoubleCheck here, so the number of BVSDK instances created
      // depends on how ShopModule provides them.
      this.provideBvSdkProvider = ShopModule_ProvideBvSdkFactory.create(shopModuleParam, applicationProvider, provideBazaarEnvironmentProvider, provideBVConfigProvider, provideBVLogLevelProvider, provideOkHttpClientProvider);
      // The conversations client is built from the SDK Provider, so it has to come after
      // provideBvSdkProvider and before getProductListRatingUseCaseProvider.
      this.provideConversationsClientProvider = ShopModule_ProvideConversationsClientFactory.create(shopModuleParam, provideBvSdkProvider);
      this.getProductListRatingUseCaseProvider = GetProductListRatingUseCase_Factory.create(provideConversationsClientProvider);
      this.getAddressMappingUseCaseProvider = GetAddressMappingUseCase_Factory.create(provideShopAPIProvider, bindUserRepositoryProvider);
      // The arguments are matched to the factory by position only. Several have the same Provider
      // type, so inserting or swapping one still compiles but wires the wrong object into
      // HomeViewModel. The mapper factory is created inline and is not cached in a field or in
      // DoubleCheck.
      this.homeViewModelProvider = HomeViewModel_Factory.create(observeUsersDevicesUseCaseProvider, observeDeviceListUseCaseProvider, deliveryEstimateUseCaseProvider, setSelectedDeviceUseCaseProvider, refreshDevicesUseCaseProvider, getProductPageRecommendedCaseProvider, provideContextProvider, observeSelectedDeviceUseCaseProvider, getSkinAnalysisUseCaseProvider, bindUserRepositoryProvider, bindGlobalDevicesRepositoryProvider, updateFireBaseTokenUseCaseProvider, observeTestDevicesUseCaseProvider, homeUseCaseProvider, getBlogArticleLatestProvider, observeDevicesBatteryInfoUseCaseProvider, getArticlesHistoryIdListUseCaseProvider, bindShopContentRepositoryProvider, provideAddressesRepositoryProvider, launchDialogManagerProvider, getDeviceProductIdListUseCaseProvider, getNorverexListUseCaseProvider, getAddressBookUseCaseProvider, getDeviceRecommendedListUseCaseProvider, getRecentlyViewRecommendedListUseCaseProvider, getProductListRatingUseCaseProvider, getAddressMappingUseCaseProvider, HomeRecommendMapper_Factory.create(), commonEventDisposeUtilsProvider);
      // Must be assigned before the next line, which passes it to BaseAuthViewModel.
      this.observeAuthStateProvider = ObserveAuthState_Factory.create(bindUserRepositoryProvider);
      this.baseAuthViewModelProvider = BaseAuthViewModel_Factory.create(refreshDevicesUseCaseProvider, getAuthStatusUseCaseProvider, observeAuthStateProvider, bindUserRepositoryProvider, commonEventDisposeUtilsProvider);
      // The raw cast lets the ConnectionStateManager Provider be passed where the factory declares
      // a different Provider type. Generic types are erased, so the cast only matters at compile
      // time and no check runs at runtime.
      this.mainViewModelProvider = MainViewModel_Factory.create(getAuthStatusUseCaseProvider, bindContentRepositoryProvider, refreshDevicesUseCaseProvider, (Provider) provideConnectionStateManagerProvider, commonEventDisposeUtilsProvider);
      // View model Providers are not wrapped in DoubleCheck. Each get() builds a new view model
      // with its dependencies.
      this.devicesViewModelProvider = DevicesViewModel_Factory.create(provideContextProvider, observeUsersDevicesUseCaseProvider, refreshDevicesUseCaseProvider, setSelectedDeviceUseCaseProvider, observeSelectedDeviceUseCaseProvider, bindUserRepositoryProvider, bindGlobalDevicesRepositoryProvider, observeTestDevicesUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      // DoubleCheck caches the first repository it creates and returns that same instance on every
      // later get(), including across threads. The raw cast exposes the concrete factory as a
      // Provider of the SupportRepository interface.
      this.bindSupportRepositoryProvider = DoubleCheck.provider((Provider) DefaultSupportRepository_Factory.create());
      // Both FAQ use cases take the cached Provider, so they share one support repository rather
      // than each building its own.
      this.getFaqItemsUseCaseProvider = GetFaqItemsUseCase_Factory.create(bindSupportRepositoryProvider);
      this.searchFaqItemsUseCaseProvider = SearchFaqItemsUseCase_Factory.create(bindSupportRepositoryProvider);
      this.faqViewModelProvider = FaqViewModel_Factory.create(getFaqItemsUseCaseProvider, searchFaqItemsUseCaseProvider, commonEventDisposeUtilsProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(bindUserRepositoryProvider);
      this.isUserSubscribedToNewsletterUseCaseProvider = IsUserSubscribedToNewsletterUseCase_Factory.create(bindUserRepositoryProvider);
      this.updateNewsletterSubscriptionUseCaseProvider = UpdateNewsletterSubscriptionUseCase_Factory.create(bindUserRepositoryProvider);
      // This Provider is not cached by itself. Sharing happens only through
      // bindNorverexRepositoryProvider on the next line, which wraps it.
      this.defaultNorverexRepositoryProvider = DefaultNorverexRepository_Factory.create(provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider, provideContextProvider);
      // Wraps the concrete Provider so the whole graph gets a single NorverexRepository. It must be
      // assigned after defaultNorverexRepositoryProvider and before the use case below that
      // receives it.
      this.bindNorverexRepositoryProvider = DoubleCheck.provider((Provider) defaultNorverexRepositoryProvider);
      this.updateCacheNorverexAccountInfoUseCaseProvider = UpdateCacheNorverexAccountInfoUseCase_Factory.create(bindNorverexRepositoryProvider);
      // Needs the logout, newsletter and Norverex cache use case Providers from the lines above.
      // getUserUseCaseProvider and getAllBrandProductRegulationListUseCaseProvider must already be
      // assigned before this method runs.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(logoutUseCaseProvider, isUserSubscribedToNewsletterUseCaseProvider, updateNewsletterSubscriptionUseCaseProvider, provideContextProvider, getUserUseCaseProvider, bindUserRepositoryProvider, getAllBrandProductRegulationListUseCaseProvider, updateCacheNorverexAccountInfoUseCaseProvider, commonEventDisposeUtilsProvider);
      // These three are created last because nothing else in this method receives them.
      this.getProfileOptionsUseCaseProvider = GetProfileOptionsUseCase_Factory.create(bindContentRepositoryProvider);
      this.observeProfileUseCaseProvider = ObserveProfileUseCase_Factory.create(bindUserRepositoryProvider);
      this.saveProfileUseCaseProvider = SaveProfileUseCase_Factory.create(bindUserRepositoryProvider);
    }
  }
}
