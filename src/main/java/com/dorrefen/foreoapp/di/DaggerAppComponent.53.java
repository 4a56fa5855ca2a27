package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideFileProviderFactory;
import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.RegisterDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice;
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoapp.presentation.commonevent.CommonEventImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonEventImpl_Factory;
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl_Factory;
import com.dorrefen.foreoapp.presentation.commonevent.CommonUserImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonUserImpl_Factory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideCartStateMapperFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideRetrofitFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopAPIFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopAPIV3D5Factory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShoppingCartFactory;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper_Factory;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5;
import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.cart.mappers.AddressResourceMapper_Factory;
import com.dorrefen.foreoapp.shop.cart.mappers.CartProductResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.CartProductResourceMapper_Factory;
import com.dorrefen.foreoapp.shop.cart.mappers.CartSummaryResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.CartSummaryResourceMapper_Factory;
import com.dorrefen.foreoapp.shop.cart.mappers.CouponResourceMapper_Factory;
import com.dorrefen.foreoapp.shop.cart.mappers.DisplayableNumberResourceMapper_Factory;
import com.dorrefen.foreoapp.shop.cart.mappers.GiftResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.GiftResourceMapper_Factory;
import com.dorrefen.foreoapp.shop.cart.mappers.GwpsResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.GwpsResourceMapper_Factory;
import com.dorrefen.foreoapp.shop.cart.mappers.MapResultToState;
import com.dorrefen.foreoapp.shop.cart.mappers.PaymentGatewayResourceMapper_Factory;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.mapper.PerkMapper_Factory;
import com.dorrefen.foreoapp.shop.product.model.Product;
import com.dorrefen.foreoapp.shop.usecase.GetProductInfoFromDrupalCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule_ProvideAppResourceApiAdminManagerFactory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule_ProvideAppResourceDatabaseFactory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule_ProvideAppResourceExecutionDispatchersFactory;
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppResourceRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.DefaultSupportedLanguageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.DefaultSupportedLanguageRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * Holds one provider per binding. DoubleCheck-wrapped fields act as component-wide singletons.
   * Bare factories create a new object on each get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fields stay non-final because they are assigned during initialization, after construction
     * has begun.
     */
    Provider<Application> applicationProvider;

    Provider<Context> provideContextProvider;

    Provider<com.dorrefen.foreoapp.data.ExecutionDispatchers> provideExecutionDispatchersProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<com.dorrefen.foreoapp.data.db.DorrefenDatabase> provideDorrefenDatabaseProvider;

    Provider<FileProvider> provideFileProvider;

    Provider<ApiManager> provideApiAdminManagerProvider;

    Provider<com.dorrefen.foreoapp.data.content.DefaultContentRepository> defaultContentRepositoryProvider2;

    Provider<ContentRepository> bindContentRepositoryProvider;

    Provider<ExecutionDispatchers> provideAppResourceExecutionDispatchersProvider;

    Provider<ApiManager> provideAppResourceApiAdminManagerProvider;

    Provider<AppResourceDatabase> provideAppResourceDatabaseProvider;

    Provider<GetUIStringCase> getUIStringCaseProvider;

    Provider<SupportedLanguageRepository> bindCommonMultiLanguageRepositoryProvider;

    Provider<DefaultSupportedLanguageRepository> defaultSupportedLanguageRepositoryProvider;

    Provider<DefaultAppResourceRepository> defaultAppResourceRepositoryProvider;

    Provider<AppResourceRepository> bindAppResourceRepositoryProvider;

    Provider<CommonEventImpl> commonEventImplProvider;

    Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider;

    Provider<CommonUserImpl> commonUserImplProvider;

    Provider<CartProductResourceMapper> cartProductResourceMapperProvider;

    Provider<CartSummaryResourceMapper> cartSummaryResourceMapperProvider;

    Provider<GiftResourceMapper> giftResourceMapperProvider;

    Provider<GwpsResourceMapper> gwpsResourceMapperProvider;

    Provider<MapResultToState> provideCartStateMapperProvider;

    Provider<Mapper<ProductResource, Product>> provideProductMapperProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<ShopAPI> provideShopAPIProvider;

    Provider<ShopAPIV3D5> provideShopAPIV3D5Provider;

    Provider<ApiErrorMapper> apiErrorMapperProvider;

    Provider<ShoppingCart> provideShoppingCartProvider;

    Provider<CommonShopImpl> commonShopImplProvider;

    Provider<UserRepository> bindUserRepositoryProvider;

    Provider<GetUserUseCase> getUserUseCaseProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<ShopContentRepository> bindShopContentRepositoryProvider;

    Provider<GlobalApiRepository> bindDefaultRecordLogRepositoryProvider;

    Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

    Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

    Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider;

    Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

    Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider;

    Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseProvider;

    Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider;

    Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider;

    Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider;

    Provider<DevicesRepository> bindDevicesRepositoryProvider;

    Provider<GetProductInfoFromDrupalCase> getProductInfoFromDrupalCaseProvider;

    /**
     * Assigns providers in dependency order. Each provider must be created after every provider it
     * takes as an argument. Reordering these lines can hand a factory a null field.
     */
    private void initialize16(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam,
        final Application applicationParam) {
      this.provideFileProvider = DoubleCheck.provider(DataModule_ProvideFileProviderFactory.create(dataModuleParam, provideContextProvider));
      // One dispatcher binding fills two constructor parameters, so both refer to the same
      // ExecutionDispatchers instance. provideFileProvider must be assigned on the line above
      // before it is passed here.
      this.defaultContentRepositoryProvider2 = com.dorrefen.foreoapp.data.content.DefaultContentRepository_Factory.create(provideExecutionDispatchersProvider, provideDorrefenDatabaseProvider, provideFileProvider, provideApiAdminManagerProvider, provideExecutionDispatchersProvider);
      // The raw cast exposes the concrete DefaultContentRepository provider as the
      // ContentRepository binding. DoubleCheck makes that binding return one instance from its
      // first get() on. defaultContentRepositoryProvider2 itself stays unscoped and builds a new
      // repository on every call, so consumers that need the shared instance must use this field.
      this.bindContentRepositoryProvider = DoubleCheck.provider((Provider) defaultContentRepositoryProvider2);
      // The app resource library has its own dispatchers, API manager and database, separate from
      // the app's own data providers above.
      this.provideAppResourceExecutionDispatchersProvider = DoubleCheck.provider(AppResourceDataModule_ProvideAppResourceExecutionDispatchersFactory.create(appResourceDataModuleParam));
      this.provideAppResourceApiAdminManagerProvider = DoubleCheck.provider(AppResourceDataModule_ProvideAppResourceApiAdminManagerFactory.create(appResourceDataModuleParam, provideContextProvider));
      this.provideAppResourceDatabaseProvider = DoubleCheck.provider(AppResourceDataModule_ProvideAppResourceDatabaseFactory.create(appResourceDataModuleParam, provideContextProvider));
      this.defaultSupportedLanguageRepositoryProvider = DefaultSupportedLanguageRepository_Factory.create(provideContextProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider);
      // The same cast-and-memoize pattern as the content repository. Dependents read this field,
      // not defaultSupportedLanguageRepositoryProvider, so they all see a single language
      // repository.
      this.bindCommonMultiLanguageRepositoryProvider = DoubleCheck.provider((Provider) defaultSupportedLanguageRepositoryProvider);
      // Unscoped, so each get() builds a new GetUIStringCase. Each one reads through the shared
      // language repository above, which must be assigned first.
      this.getUIStringCaseProvider = GetUIStringCase_Factory.create(bindCommonMultiLanguageRepositoryProvider);
      this.defaultAppResourceRepositoryProvider = DefaultAppResourceRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider, provideAppResourceDatabaseProvider, getUIStringCaseProvider);
      // A single app resource repository. Its factory on the line above needs
      // getUIStringCaseProvider, which is why the language and UI string bindings come first.
      this.bindAppResourceRepositoryProvider = DoubleCheck.provider((Provider) defaultAppResourceRepositoryProvider);
      // The factory stores each provider reference it is given, not its current value. Every field
      // passed here must already be assigned before this line runs, or the factory keeps a null
      // and fails only on its first get(). Wrapped in DoubleCheck, so the whole app shares one
      // CommonEventImpl.
      this.commonEventImplProvider = DoubleCheck.provider(CommonEventImpl_Factory.create(provideContextProvider, bindShopContentRepositoryProvider, getNonBluetoothDeviceInfoUseCaseProvider, bindDevicesRepositoryProvider, registerDeviceUseCaseProvider, registerNonBluetoothDeviceProvider, refreshDevicesUseCaseProvider, unregisterAndDeactivateDeviceUseCaseProvider, unregisterNonBluetoothDeviceUseCaseProvider, updateDeviceRegistrationInfoUseCaseProvider, updateNonBluetoothDeviceRegistrationInfoUseCaseProvider, getUserUseCaseProvider, bindDefaultRecordLogRepositoryProvider, getProductsListUseCaseProvider, getProductInfoFromDrupalCaseProvider, provideProductMapperProvider, bindContentRepositoryProvider, bindGlobalContentRepositoryProvider, bindAppResourceRepositoryProvider));
      // Unscoped, so a new use case is made per get(). CommonUserImpl below keeps the one it
      // receives for as long as it lives.
      this.getAuthStatusUseCaseProvider = GetAuthStatusUseCase_Factory.create(bindUserRepositoryProvider);
      this.commonUserImplProvider = DoubleCheck.provider(CommonUserImpl_Factory.create(getAuthStatusUseCaseProvider, bindUserRepositoryProvider));
      // Each create() call makes its own factory. DisplayableNumberResourceMapper is unscoped, so
      // every mapper here gets a separate instance of it.
      this.cartProductResourceMapperProvider = CartProductResourceMapper_Factory.create(DisplayableNumberResourceMapper_Factory.create());
      this.cartSummaryResourceMapperProvider = CartSummaryResourceMapper_Factory.create(DisplayableNumberResourceMapper_Factory.create());
      this.giftResourceMapperProvider = GiftResourceMapper_Factory.create(DisplayableNumberResourceMapper_Factory.create());
      // The mappers from here up are unscoped. They end up as single instances only because the
      // cart state mapper that holds them is memoized below.
      this.gwpsResourceMapperProvider = GwpsResourceMapper_Factory.create(giftResourceMapperProvider);
      // The stateless factories created inline need no fields, so their order does not matter.
      // cartProductResourceMapperProvider, cartSummaryResourceMapperProvider and
      // gwpsResourceMapperProvider must already be set.
      this.provideCartStateMapperProvider = DoubleCheck.provider(ShopModule_ProvideCartStateMapperFactory.create(shopModuleParam, cartProductResourceMapperProvider, cartSummaryResourceMapperProvider, CouponResourceMapper_Factory.create(), PerkMapper_Factory.create(), gwpsResourceMapperProvider, AddressResourceMapper_Factory.create(), PaymentGatewayResourceMapper_Factory.create(), provideProductMapperProvider));
      // The single Retrofit instance is built from the shared OkHttpClient. ShopAPI and
      // ApiErrorMapper below both receive this same instance.
      this.provideRetrofitProvider = DoubleCheck.provider(ShopModule_ProvideRetrofitFactory.create(shopModuleParam, provideOkHttpClientProvider));
      this.provideShopAPIProvider = DoubleCheck.provider(ShopModule_ProvideShopAPIFactory.create(shopModuleParam, provideRetrofitProvider));
      // Built from the OkHttpClient directly rather than from the shared Retrofit above, so a
      // change to that Retrofit does not reach this API.
      this.provideShopAPIV3D5Provider = DoubleCheck.provider(ShopModule_ProvideShopAPIV3D5Factory.create(shopModuleParam, provideOkHttpClientProvider));
      // Unscoped, so a new mapper is made on each get(). The Retrofit it receives is still the
      // memoized one.
      this.apiErrorMapperProvider = ApiErrorMapper_Factory.create(provideRetrofitProvider);
      // There is one ShoppingCart for the component's lifetime. Cart state survives across screens
      // only because of this DoubleCheck. Removing it would give each consumer an empty, separate
      // cart.
      this.provideShoppingCartProvider = DoubleCheck.provider(ShopModule_ProvideShoppingCartFactory.create(shopModuleParam, provideCartStateMapperProvider, provideShopAPIProvider, provideShopAPIV3D5Provider, apiErrorMapperProvider, bindUserRepositoryProvider));
      this.commonShopImplProvider = DoubleCheck.provider(CommonShopImpl_Factory.create(provideShoppingCartProvider, provideProductMapperProvider));
    }
  }
}
