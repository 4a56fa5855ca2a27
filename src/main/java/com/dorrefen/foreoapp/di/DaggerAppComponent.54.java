package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.presentation.base.AppResourceEventImpl;
import com.dorrefen.foreoapp.presentation.base.AppResourceEventImpl_Factory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideAddressesMapperFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideFieldTypeMapperFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopAPIV3D4Factory;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFieldTypeMapper;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormMapper;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule_ProvideAppResourceApiHostManagerFactory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule_ProvideAppResourceVue3D7ApiHostManagerFactory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAIChatConfigRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAIChatConfigRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppVersionRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppVersionRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultCurrencySymbolRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultCurrencySymbolRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultProductCouponRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultProductCouponRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultSurveyRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultSurveyRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.CurrencySymbolRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckAppVersionUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckAppVersionUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAIChatConfigUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAIChatConfigUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllGlobalAppTableListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllGlobalAppTableListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductRegulationListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCurrencySymbolListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCurrencySymbolListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SupportedLanguageCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SupportedLanguageCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the app's object graph with Dagger providers. Scoped bindings are wrapped in DoubleCheck
 * and all others are recreated on each request.
 */
public final class DaggerAppComponent {
  /**
   * Fields start null and are filled by the initialize methods. A provider may only be passed to a
   * factory after its own field is set.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Application> applicationProvider;

    Provider<CommonLibConfig> commonLibConfigProvider;

    Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider;

    Provider<AppResourceEventImpl> appResourceEventImplProvider;

    Provider<GetAllProductRegulationListUseCase> getAllProductRegulationListUseCaseProvider;

    Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider;

    Provider<GetAllGlobalAppTableListUseCase> getAllGlobalAppTableListUseCaseProvider;

    Provider<SupportedLanguageCase> supportedLanguageCaseProvider;

    Provider<ApiManager> provideAppResourceApiHostManagerProvider;

    Provider<ApiManager> provideAppResourceVue3D7ApiHostManagerProvider;

    Provider<DefaultAppVersionRepository> defaultAppVersionRepositoryProvider;

    Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider;

    Provider<DefaultCurrencySymbolRepository> defaultCurrencySymbolRepositoryProvider;

    Provider<GetCurrencySymbolListUseCase> getCurrencySymbolListUseCaseProvider;

    Provider<DefaultAIChatConfigRepository> defaultAIChatConfigRepositoryProvider;

    Provider<GetAIChatConfigUseCase> getAIChatConfigUseCaseProvider;

    Provider<AppResourceConfig> appResourceConfigProvider;

    Provider<DefaultProductCouponRepository> defaultProductCouponRepositoryProvider;

    Provider<DefaultSurveyRepository> defaultSurveyRepositoryProvider;

    Provider<ShopAPIV3D4> provideShopAPIV3D4Provider;

    Provider<AddressFieldTypeMapper> provideFieldTypeMapperProvider;

    Provider<AddressFormMapper> provideAddressesMapperProvider;

    Provider<AppVersionRepository> bindAppVersionRepositoryProvider;

    Provider<CurrencySymbolRepository> bindCurrencySymbolRepositoryProvider;

    Provider<AppResourceRepository> bindAppResourceRepositoryProvider;

    Provider<SupportedLanguageRepository> bindCommonMultiLanguageRepositoryProvider;

    Provider<AIChatConfigRepository> bindAIChatConfigRepositoryProvider;

    Provider<Context> provideContextProvider;

    Provider<ApiManager> provideAppResourceApiAdminManagerProvider;

    Provider<ExecutionDispatchers> provideAppResourceExecutionDispatchersProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<ProductCouponRepository> bindProductCouponRepositoryProvider;

    Provider<SurveyRepository> bindSurveyRepositoryProvider;

    // Wires the app resource, currency, coupon, survey, AI chat and shop providers.
    private void initialize17(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam, final BlogDataModule blogDataModuleParam,
        final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, Application applicationParam) {
      // Each create() call keeps the provider reference passed at that moment. Every field read in
      // this method and not assigned here, such as applicationProvider, provideContextProvider and
      // bindAppResourceRepositoryProvider, must already be set before it runs, or a null is kept
      // for good.
      this.appResourceEventDisposeUtilsProvider = DoubleCheck.provider(AppResourceEventDisposeUtils_Factory.create(applicationProvider));
      this.appResourceEventImplProvider = DoubleCheck.provider(AppResourceEventImpl_Factory.create(commonLibConfigProvider));
      // The use-case providers are not wrapped in DoubleCheck, so each get() builds a new use
      // case. Only the repository they read from is shared.
      this.getAllProductRegulationListUseCaseProvider = GetAllProductRegulationListUseCase_Factory.create(bindAppResourceRepositoryProvider);
      this.getAllBrandProductRegulationListUseCaseProvider = GetAllBrandProductRegulationListUseCase_Factory.create(bindAppResourceRepositoryProvider);
      this.getAllGlobalAppTableListUseCaseProvider = GetAllGlobalAppTableListUseCase_Factory.create(bindAppResourceRepositoryProvider);
      this.supportedLanguageCaseProvider = SupportedLanguageCase_Factory.create(bindCommonMultiLanguageRepositoryProvider);
      this.defaultAppVersionRepositoryProvider = DefaultAppVersionRepository_Factory.create(provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider, provideContextProvider);
      // The raw cast lets the provider of the concrete repository stand in for the interface type,
      // which generics alone would reject. Only this interface binding is held once; the unwrapped
      // concrete provider still builds a fresh repository on each get(), so inject the interface
      // to share state.
      this.bindAppVersionRepositoryProvider = DoubleCheck.provider((Provider) defaultAppVersionRepositoryProvider);
      // This must follow the line above, since it keeps whatever bindAppVersionRepositoryProvider
      // holds at this point. The same goes for the currency and AI chat use cases after their
      // bindings.
      this.checkAppVersionUseCaseProvider = CheckAppVersionUseCase_Factory.create(provideContextProvider, bindAppVersionRepositoryProvider);
      // DoubleCheck creates the manager on first get() under a lock, then returns that same
      // instance to all callers.
      this.provideAppResourceApiHostManagerProvider = DoubleCheck.provider(AppResourceDataModule_ProvideAppResourceApiHostManagerFactory.create(appResourceDataModuleParam, provideContextProvider));
      this.defaultCurrencySymbolRepositoryProvider = DefaultCurrencySymbolRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiHostManagerProvider);
      this.bindCurrencySymbolRepositoryProvider = DoubleCheck.provider((Provider) defaultCurrencySymbolRepositoryProvider);
      this.getCurrencySymbolListUseCaseProvider = GetCurrencySymbolListUseCase_Factory.create(bindCurrencySymbolRepositoryProvider);
      this.provideAppResourceVue3D7ApiHostManagerProvider = DoubleCheck.provider(AppResourceDataModule_ProvideAppResourceVue3D7ApiHostManagerFactory.create(appResourceDataModuleParam, provideContextProvider));
      // Both host managers are ApiManager, so only the argument position tells them apart.
      // Swapping the two here would compile and silently send requests through the other host.
      this.defaultAIChatConfigRepositoryProvider = DefaultAIChatConfigRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiHostManagerProvider, provideAppResourceVue3D7ApiHostManagerProvider);
      this.bindAIChatConfigRepositoryProvider = DoubleCheck.provider((Provider) defaultAIChatConfigRepositoryProvider);
      this.getAIChatConfigUseCaseProvider = GetAIChatConfigUseCase_Factory.create(bindAIChatConfigRepositoryProvider);
      // All ten providers passed here must already be assigned above. The config is held once, so
      // every consumer shares one instance and one set of use-case providers.
      this.appResourceConfigProvider = DoubleCheck.provider(AppResourceConfig_Factory.create(applicationProvider, getAllProductRegulationListUseCaseProvider, getAllBrandProductRegulationListUseCaseProvider, getAllGlobalAppTableListUseCaseProvider, supportedLanguageCaseProvider, bindAppResourceRepositoryProvider, appResourceEventDisposeUtilsProvider, checkAppVersionUseCaseProvider, getCurrencySymbolListUseCaseProvider, getAIChatConfigUseCaseProvider));
      // Coupons and surveys use the admin manager, while currency and AI chat use the host
      // manager. All three are ApiManager, so a wrong pick still compiles.
      this.defaultProductCouponRepositoryProvider = DefaultProductCouponRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider);
      this.bindProductCouponRepositoryProvider = DoubleCheck.provider((Provider) defaultProductCouponRepositoryProvider);
      this.defaultSurveyRepositoryProvider = DefaultSurveyRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider);
      this.bindSurveyRepositoryProvider = DoubleCheck.provider((Provider) defaultSurveyRepositoryProvider);
      // The shop API is built once from the shared OkHttpClient provider, which must be set before
      // this line.
      this.provideShopAPIV3D4Provider = DoubleCheck.provider(ShopModule_ProvideShopAPIV3D4Factory.create(shopModuleParam, provideOkHttpClientProvider));
      this.provideFieldTypeMapperProvider = DoubleCheck.provider(ShopModule_ProvideFieldTypeMapperFactory.create(shopModuleParam));
      // This relies on the line above, so the address mapper gets the same field type mapper
      // instance every other consumer sees.
      this.provideAddressesMapperProvider = DoubleCheck.provider(ShopModule_ProvideAddressesMapperFactory.create(shopModuleParam, provideFieldTypeMapperProvider));
    }
  }
}
