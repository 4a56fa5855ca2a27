/*
 * Assembles the shop feature's object graph from three supplied inputs (an Application, a Context
 * and a UserRepository) and hands out HTTP clients, API services, mappers, repositories and use
 * cases on request. A caller gets a builder, sets all three inputs and calls build(). The
 * constructor then wires every provider once, so each accessor is only a get() on a prepared
 * provider or a direct module call. One OkHttpClient, built from six interceptors, underlies every
 * API service, and one user repository instance reaches the interceptor, cart, promotions and
 * addresses code.
 */
package com.dorrefen.foreoapp.shop;

import android.app.Application;
import android.content.Context;

import com.bazaarvoice.bvandroidsdk.Action;
import com.bazaarvoice.bvandroidsdk.BVConfig;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVLogLevel;
import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper_Factory;
import com.dorrefen.foreoapp.shop.api.DelayInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.api.ShopAPIAdmin;
import com.dorrefen.foreoapp.shop.api.ShopAPIAdyen;
import com.dorrefen.foreoapp.shop.api.ShopAPIInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAPIReceivedCookiesInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D1;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5;
import com.dorrefen.foreoapp.shop.api.ShopAppAdminHeaderInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopErrorDetailToastInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI;
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI3D2;
import com.dorrefen.foreoapp.shop.api.model.AddToCartResource;
import com.dorrefen.foreoapp.shop.api.model.AvailableAtResource;
import com.dorrefen.foreoapp.shop.api.model.ImageResource;
import com.dorrefen.foreoapp.shop.api.model.PerkResource;
import com.dorrefen.foreoapp.shop.api.model.PlaceResource;
import com.dorrefen.foreoapp.shop.api.model.PriceResource;
import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.api.model.PropertyResource;
import com.dorrefen.foreoapp.shop.api.model.RatingResource;
import com.dorrefen.foreoapp.shop.api.model.VariationResource;
import com.dorrefen.foreoapp.shop.api.model.VideoResource;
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
import com.dorrefen.foreoapp.shop.checkout.LuckyPromotionRepository;
import com.dorrefen.foreoapp.shop.checkout.LuckyPromotionRepository_Factory;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressErrorMapper;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressErrorMapper_Factory;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFieldTypeMapper;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormMapper;
import com.dorrefen.foreoapp.shop.checkout.payment.CardHolder;
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentOrderParamsCreator;
import com.dorrefen.foreoapp.shop.gallery.Media;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideAddToCartMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideAvailableAtMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideHtmlMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideImageMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideMerverMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvidePerkMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvidePlaceMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvidePriceMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideProductMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvidePropertyMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideReviewMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideVariationMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideVideoMapperFactory;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.mapper.PerkMapper_Factory;
import com.dorrefen.foreoapp.shop.product.model.AddToCart;
import com.dorrefen.foreoapp.shop.product.model.AvailableAt;
import com.dorrefen.foreoapp.shop.product.model.Perk;
import com.dorrefen.foreoapp.shop.product.model.Place;
import com.dorrefen.foreoapp.shop.product.model.Price;
import com.dorrefen.foreoapp.shop.product.model.Product;
import com.dorrefen.foreoapp.shop.product.model.Property;
import com.dorrefen.foreoapp.shop.product.model.Reviews;
import com.dorrefen.foreoapp.shop.product.model.Variation;
import com.dorrefen.foreoapp.shop.usecase.CartRecommendedProductListCache;
import com.dorrefen.foreoapp.shop.usecase.CartRecommendedProductListCache_Factory;
import com.dorrefen.foreoapp.shop.usecase.GetCartRecommendedProductListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase_Factory;
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule_ProvideAppResourceApiAdminManagerFactory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule_ProvideAppResourceExecutionDispatchersFactory;
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultProductCouponRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultProductCouponRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPurchaseRecommendedRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPurchaseRecommendedRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultSurveyRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultSurveyRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PurchaseRecommendedRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetPurchaseRecommendedListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetPurchaseRecommendedListUseCase_Factory;
import com.dorrefen.network.ApiManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Pair;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Exposes only the static builder() entry point; the graph itself lives in the nested
 * ShopComponentImpl, and the outer class keeps no state.
 */
@SuppressWarnings("unchecked")
public final class DaggerShopComponent {
  /**
   * Private, so the class is never instantiated and builder() is the single way in.
   */
  private DaggerShopComponent() {}

  /**
   * Each call returns a fresh, empty Builder, so components from different builders share none of
   * their memoized instances, not even the OkHttpClient or the shopping cart.
   */
  public static ShopComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs. Setters may be called in any order and repeated, and the last value
   * wins. build() may be called more than once, each time yielding an independent component with
   * new module objects.
   */
  private static final class Builder implements ShopComponent.Builder {
    private UserRepository userRepository;

    private Application application;

    private Context context;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null never
      // reaches the graph; the other two setters follow the same rule.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder userRepository(UserRepository repository) {
      this.userRepository = Preconditions.checkNotNull(repository);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ShopComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type if its setter was
      // never called. The checks run in this order, so a builder missing both application and
      // context reports Application first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(userRepository, UserRepository.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      // The three modules are made here with no-argument constructors, so callers cannot supply
      // their own module instances; the bound inputs pass through unchanged.
      return new ShopComponentImpl(new ShopModule(), new ProductMappingModule(), new AppResourceDataModule(), application, userRepository, context);
    }
  }

  /**
   * Holds one provider per binding. The three initialize methods fill the fields and nothing
   * reassigns them, so after construction the component only reads them.
   */
  private static final class ShopComponentImpl implements ShopComponent {
    /**
     * Kept because several accessors (BV config, log level, environment, submit action and the
     * SDK) call module methods directly instead of going through a stored provider.
     */
    private final ShopModule shopModule;

    private final Application application;

    private final UserRepository userRepository;

    /**
     * Each Provider field is one of three kinds. DoubleCheck-wrapped providers memoize the first
     * get() result for this component's lifetime. InstanceFactory providers wrap a builder input.
     * Plain factories build a new value on every get().
     */
    private Provider<ShopAPIInterceptor> provideApiInterceptorProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<DelayInterceptor> provideDelayInterceptorProvider;

    private Provider<ShopAPIReceivedCookiesInterceptor> provideShopAPIReceivedCookiesInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<ShopAppAdminHeaderInterceptor> provideShopAppAdminHeaderInterceptorProvider;

    private Provider<ShopErrorDetailToastInterceptor> provideShopErrorDetailToastInterceptorProvider;

    /**
     * The single HTTP client for the shop. Every API service below and the BV SDK get this same
     * provider, so all the interceptors apply to all of them: the user-aware API interceptor,
     * cookie capture, logging, delay, admin header and error toasts.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ShopAPIV3D5> provideShopAPIV3D5Provider;

    private Provider<LuckyPromotionRepository> luckyPromotionRepositoryProvider;

    private Provider<ShopVUEAPI3D2> provideCollectionAPI3D2Provider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiErrorMapper> apiErrorMapperProvider;

    private Provider<CartProductResourceMapper> cartProductResourceMapperProvider;

    private Provider<CartSummaryResourceMapper> cartSummaryResourceMapperProvider;

    private Provider<GiftResourceMapper> giftResourceMapperProvider;

    private Provider<GwpsResourceMapper> gwpsResourceMapperProvider;

    /**
     * The product mapping providers declared from here down are not wrapped in DoubleCheck, so
     * each get() asks the module's factory again rather than reusing a stored mapper.
     */
    private Provider<Mapper<PlaceResource, Place>> providePlaceMapperProvider;

    private Provider<Mapper<AvailableAtResource, AvailableAt>> provideAvailableAtMapperProvider;

    private Provider<Mapper<String, CharSequence>> provideHtmlMapperProvider;

    private Provider<Mapper<ImageResource, Media.Image>> provideImageMapperProvider;

    private Provider<Mapper<PerkResource, Perk>> providePerkMapperProvider;

    private Provider<Mapper<RatingResource, Reviews>> provideReviewMapperProvider;

    private Provider<Mapper<AddToCartResource, AddToCart>> provideAddToCartMapperProvider;

    private Provider<Mapper<PriceResource, Price>> providePriceMapperProvider;

    private Provider<Mapper<PropertyResource, Property>> providePropertyMapperProvider;

    private Provider<Mapper<VideoResource, Media.Video>> provideVideoMapperProvider;

    private Provider<Mapper<Pair<VariationResource, VideoResource>, Variation>> provideVariationMapperProvider;

    private Provider<Mapper<ProductResource, Product>> provideProductMapperProvider;

    private Provider<MapResultToState> provideCartStateMapperProvider;

    private Provider<ShopAPI> provideShopAPIProvider;

    private Provider<ShoppingCart> provideShoppingCartProvider;

    private Provider<CardHolder> provideCardHolderProvider;

    private Provider<ConfirmPaymentOrderParamsCreator> provideConfirmPaymentOrderParamsCreatorProvider;

    private Provider<ShopAPIAdyen> provideShopAPIAdyenProvider;

    private Provider<ShopAPIV3D4> provideShopAPIV3D4Provider;

    private Provider<ShopAPIV3D1> provideShopAPIV3D1Provider;

    private Provider<ShopVUEAPI> provideCollectionAPIProvider;

    private Provider<ShopAPIAdmin> provideShopApiAdminProvider;

    private Provider<Mapper<String, Boolean>> provideMerverMapperProvider;

    private Provider<Shop> provideShopProvider;

    private Provider<Application> applicationProvider;

    private Provider<AddressFieldTypeMapper> provideFieldTypeMapperProvider;

    private Provider<AddressFormMapper> provideAddressesMapperProvider;

    private Provider<AddressErrorMapper> addressErrorMapperProvider;

    private Provider<AddressesRepository> provideAddressesRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<ExecutionDispatchers> provideAppResourceExecutionDispatchersProvider;

    private Provider<ApiManager> provideAppResourceApiAdminManagerProvider;

    private Provider<DefaultProductCouponRepository> defaultProductCouponRepositoryProvider;

    /**
     * Each bind provider memoizes the interface view of a default repository whose own provider
     * stays unwrapped. A call through the bind provider reuses one instance, while a direct get()
     * on the default provider would build another.
     */
    private Provider<ProductCouponRepository> bindProductCouponRepositoryProvider;

    private Provider<DefaultSurveyRepository> defaultSurveyRepositoryProvider;

    private Provider<SurveyRepository> bindSurveyRepositoryProvider;

    private Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

    private Provider<GetPurchaseRecommendedListUseCase> getPurchaseRecommendedListUseCaseProvider;

    private Provider<PurchaseRecommendedRepository> bindPurchaseRecommendedRepositoryProvider;

    private Provider<DefaultPurchaseRecommendedRepository> defaultPurchaseRecommendedRepositoryProvider;

    private Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider;

    private Provider<CartRecommendedProductListCache> cartRecommendedProductListCacheProvider;

    private Provider<GetCartRecommendedProductListUseCase> provideCartRecommendedProductListUseCaseProvider;

    /**
     * Stores only the three values that accessors return or use directly; everything else lives in
     * providers. initialize, initialize2 and initialize3 must run in this order because later ones
     * pass providers assigned by earlier ones. For example, initialize2 hands
     * provideOkHttpClientProvider from initialize to the Adyen, V3D4, V3D1, collection and admin
     * services.
     */
    private ShopComponentImpl(ShopModule shopModuleParam, ProductMappingModule productMappingModuleParam, AppResourceDataModule appResourceDataModuleParam, Application applicationParam, UserRepository userRepositoryParam, Context contextParam) {
      this.shopModule = shopModuleParam;
      this.application = applicationParam;
      this.userRepository = userRepositoryParam;
      initialize(shopModuleParam, productMappingModuleParam, appResourceDataModuleParam, applicationParam, userRepositoryParam, contextParam);
      initialize2(shopModuleParam, productMappingModuleParam, appResourceDataModuleParam, applicationParam, userRepositoryParam, contextParam);
      initialize3(shopModuleParam, productMappingModuleParam, appResourceDataModuleParam, applicationParam, userRepositoryParam, contextParam);
    }

    /**
     * Builds the BV SDK from the application, the environment, config and log level taken straight
     * from the module, and the shared OkHttpClient. Nothing here caches the result, so every
     * bvConversationsClient() call goes through provideBvSdk again.
     */
    private BVSDK bVSDK() {
      return ShopModule_ProvideBvSdkFactory.provideBvSdk(shopModule, application, ShopModule_ProvideBazaarEnvironmentFactory.provideBazaarEnvironment(shopModule), ShopModule_ProvideBVConfigFactory.provideBVConfig(shopModule), ShopModule_ProvideBVLogLevelFactory.provideBVLogLevel(shopModule), provideOkHttpClientProvider.get());
    }

    /**
     * Used only by getPurchaseRecommendedProductListUseCase(); each call makes a new use case
     * around the memoized collection API.
     */
    private GetProductsListUseCase getProductsListUseCase() {
      return new GetProductsListUseCase(provideCollectionAPIProvider.get());
    }

    /**
     * Each call creates a new use case, but the repository it gets comes from the memoized bind
     * provider, so all of them share one repository.
     */
    private GetPurchaseRecommendedListUseCase getPurchaseRecommendedListUseCase() {
      return new GetPurchaseRecommendedListUseCase(bindPurchaseRecommendedRepositoryProvider.get());
    }

    /**
     * Builds the network layer and the product mapper chain. A provider passed to a factory is the
     * field's current value, so each dependency must already be assigned. A field still null at
     * that moment would leave its consumer holding null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final AppResourceDataModule appResourceDataModuleParam,
        final Application applicationParam, final UserRepository userRepositoryParam,
        final Context contextParam) {
      // Wrapping the builder's instance lets the API interceptor, the lucky promotion repository,
      // the shopping cart and the addresses repository all receive this exact object.
      this.userRepositoryProvider = InstanceFactory.create(userRepositoryParam);
      // The API interceptor is the only interceptor that depends on the user repository, which is
      // why userRepositoryProvider is created on the line before.
      this.provideApiInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideApiInterceptorFactory.create(shopModuleParam, userRepositoryProvider));
      this.provideShopAPIReceivedCookiesInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideShopAPIReceivedCookiesInterceptorFactory.create(shopModuleParam));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideLoggingInterceptorFactory.create(shopModuleParam));
      this.provideDelayInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideDelayInterceptorFactory.create(shopModuleParam));
      this.provideShopAppAdminHeaderInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideShopAppAdminHeaderInterceptorFactory.create(shopModuleParam));
      this.provideShopErrorDetailToastInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideShopErrorDetailToastInterceptorFactory.create(shopModuleParam));
      // Takes the six interceptor providers in this argument order. The client is built on the
      // first get() and reused by every service created from it.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ShopModule_ProvideOkHttpClientFactory.create(shopModuleParam, provideApiInterceptorProvider, provideShopAPIReceivedCookiesInterceptorProvider, provideLoggingInterceptorProvider, provideDelayInterceptorProvider, provideShopAppAdminHeaderInterceptorProvider, provideShopErrorDetailToastInterceptorProvider));
      this.provideShopAPIV3D5Provider = DoubleCheck.provider(ShopModule_ProvideShopAPIV3D5Factory.create(shopModuleParam, provideOkHttpClientProvider));
      // Built by its own factory rather than the module; it combines the V3D5 service, assigned
      // just above, with the user repository.
      this.luckyPromotionRepositoryProvider = DoubleCheck.provider(LuckyPromotionRepository_Factory.create(provideShopAPIV3D5Provider, userRepositoryProvider));
      this.provideCollectionAPI3D2Provider = DoubleCheck.provider(ShopModule_ProvideCollectionAPI3D2Factory.create(shopModuleParam, provideOkHttpClientProvider));
      // Retrofit is memoized and shared: ShopAPI is created from it, and every ApiErrorMapper is
      // constructed with it.
      this.provideRetrofitProvider = DoubleCheck.provider(ShopModule_ProvideRetrofitFactory.create(shopModuleParam, provideOkHttpClientProvider));
      // Not memoized, so each consumer that asks gets a new ApiErrorMapper, all over the same
      // Retrofit.
      this.apiErrorMapperProvider = ApiErrorMapper_Factory.create(provideRetrofitProvider);
      // Each of the three mappers on these lines receives its own DisplayableNumberResourceMapper
      // factory as an argument.
      this.cartProductResourceMapperProvider = CartProductResourceMapper_Factory.create(DisplayableNumberResourceMapper_Factory.create());
      this.cartSummaryResourceMapperProvider = CartSummaryResourceMapper_Factory.create(DisplayableNumberResourceMapper_Factory.create());
      this.giftResourceMapperProvider = GiftResourceMapper_Factory.create(DisplayableNumberResourceMapper_Factory.create());
      // The gifts-with-purchase mapper depends on the gift mapper, so giftResourceMapperProvider
      // must be assigned on the line above.
      this.gwpsResourceMapperProvider = GwpsResourceMapper_Factory.create(giftResourceMapperProvider);
      this.providePlaceMapperProvider = ProductMappingModule_ProvidePlaceMapperFactory.create(productMappingModuleParam);
      // The available-at mapper nests the place mapper, which is why the place mapper is assigned
      // first.
      this.provideAvailableAtMapperProvider = ProductMappingModule_ProvideAvailableAtMapperFactory.create(productMappingModuleParam, providePlaceMapperProvider);
      this.provideHtmlMapperProvider = ProductMappingModule_ProvideHtmlMapperFactory.create(productMappingModuleParam);
      this.provideImageMapperProvider = ProductMappingModule_ProvideImageMapperFactory.create(productMappingModuleParam);
      this.providePerkMapperProvider = ProductMappingModule_ProvidePerkMapperFactory.create(productMappingModuleParam);
      this.provideReviewMapperProvider = ProductMappingModule_ProvideReviewMapperFactory.create(productMappingModuleParam);
      this.provideAddToCartMapperProvider = ProductMappingModule_ProvideAddToCartMapperFactory.create(productMappingModuleParam);
      this.providePriceMapperProvider = ProductMappingModule_ProvidePriceMapperFactory.create(productMappingModuleParam);
      this.providePropertyMapperProvider = ProductMappingModule_ProvidePropertyMapperFactory.create(productMappingModuleParam);
      this.provideVideoMapperProvider = ProductMappingModule_ProvideVideoMapperFactory.create(productMappingModuleParam);
      // Variation mapping takes a Pair of variation and video resource and depends on six leaf
      // mappers, all assigned above in this method. The product mapper in initialize2 depends in
      // turn on this one.
      this.provideVariationMapperProvider = ProductMappingModule_ProvideVariationMapperFactory.create(productMappingModuleParam, provideAddToCartMapperProvider, provideImageMapperProvider, provideHtmlMapperProvider, providePriceMapperProvider, providePropertyMapperProvider, provideVideoMapperProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final AppResourceDataModule appResourceDataModuleParam,
        final Application applicationParam, final UserRepository userRepositoryParam,
        final Context contextParam) {
      // Top of the product mapping chain. It combines the available-at, HTML, image, perk, review
      // and variation mappers, so it must come after initialize().
      this.provideProductMapperProvider = ProductMappingModule_ProvideProductMapperFactory.create(productMappingModuleParam, provideAvailableAtMapperProvider, provideHtmlMapperProvider, provideImageMapperProvider, providePerkMapperProvider, provideReviewMapperProvider, provideVariationMapperProvider);
      // The memoized cart state mapper combines the cart product, summary, coupon, perk, gwps,
      // address and payment-gateway mappers with the product mapper. The coupon, perk, address and
      // payment-gateway factories are created inline because no other binding here uses them.
      this.provideCartStateMapperProvider = DoubleCheck.provider(ShopModule_ProvideCartStateMapperFactory.create(shopModuleParam, cartProductResourceMapperProvider, cartSummaryResourceMapperProvider, CouponResourceMapper_Factory.create(), PerkMapper_Factory.create(), gwpsResourceMapperProvider, AddressResourceMapper_Factory.create(), PaymentGatewayResourceMapper_Factory.create(), provideProductMapperProvider));
      this.provideShopAPIProvider = DoubleCheck.provider(ShopModule_ProvideShopAPIFactory.create(shopModuleParam, provideRetrofitProvider));
      // Memoized, so every cart() call returns the same cart for this component. Its five
      // dependencies (state mapper, ShopAPI, V3D5 service, error mapper and user repository) are
      // all assigned before this line.
      this.provideShoppingCartProvider = DoubleCheck.provider(ShopModule_ProvideShoppingCartFactory.create(shopModuleParam, provideCartStateMapperProvider, provideShopAPIProvider, provideShopAPIV3D5Provider, apiErrorMapperProvider, userRepositoryProvider));
      this.provideCardHolderProvider = DoubleCheck.provider(ShopModule_ProvideCardHolderFactory.create(shopModuleParam));
      this.provideConfirmPaymentOrderParamsCreatorProvider = DoubleCheck.provider(ShopModule_ProvideConfirmPaymentOrderParamsCreatorFactory.create(shopModuleParam));
      this.provideShopAPIAdyenProvider = DoubleCheck.provider(ShopModule_ProvideShopAPIAdyenFactory.create(shopModuleParam, provideOkHttpClientProvider));
      this.provideShopAPIV3D4Provider = DoubleCheck.provider(ShopModule_ProvideShopAPIV3D4Factory.create(shopModuleParam, provideOkHttpClientProvider));
      this.provideShopAPIV3D1Provider = DoubleCheck.provider(ShopModule_ProvideShopAPIV3D1Factory.create(shopModuleParam, provideOkHttpClientProvider));
      this.provideCollectionAPIProvider = DoubleCheck.provider(ShopModule_ProvideCollectionAPIFactory.create(shopModuleParam, provideOkHttpClientProvider));
      this.provideShopApiAdminProvider = DoubleCheck.provider(ShopModule_ProvideShopApiAdminFactory.create(shopModuleParam, provideOkHttpClientProvider));
      this.provideMerverMapperProvider = ProductMappingModule_ProvideMerverMapperFactory.create(productMappingModuleParam);
      // Folds eight API services, the product and Merver mappers and the error mapper into one
      // memoized Shop. Every listed provider is assigned by this point, including
      // provideMerverMapperProvider on the line above.
      this.provideShopProvider = DoubleCheck.provider(ShopModule_ProvideShopFactory.create(shopModuleParam, provideShopAPIProvider, provideShopAPIAdyenProvider, provideShopAPIV3D5Provider, provideShopAPIV3D4Provider, provideShopAPIV3D1Provider, provideCollectionAPIProvider, provideCollectionAPI3D2Provider, provideShopApiAdminProvider, provideProductMapperProvider, provideMerverMapperProvider, apiErrorMapperProvider));
      // The application is wrapped here rather than in initialize() because its first users are
      // the addresses and app-resource repositories below.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideFieldTypeMapperProvider = DoubleCheck.provider(ShopModule_ProvideFieldTypeMapperFactory.create(shopModuleParam));
      this.provideAddressesMapperProvider = DoubleCheck.provider(ShopModule_ProvideAddressesMapperFactory.create(shopModuleParam, provideFieldTypeMapperProvider));
      this.addressErrorMapperProvider = AddressErrorMapper_Factory.create(apiErrorMapperProvider);
      // The addresses repository combines the application, ShopAPI, V3D4, the form mapper (which
      // wraps the field-type mapper) and the user repository. It gets two error mappers: the
      // address-specific one, built on the generic one, and the generic one itself.
      this.provideAddressesRepositoryProvider = DoubleCheck.provider(ShopModule_ProvideAddressesRepositoryFactory.create(shopModuleParam, applicationProvider, provideShopAPIProvider, provideShopAPIV3D4Provider, provideAddressesMapperProvider, addressErrorMapperProvider, userRepositoryProvider, apiErrorMapperProvider));
      this.provideAppResourceExecutionDispatchersProvider = DoubleCheck.provider(AppResourceDataModule_ProvideAppResourceExecutionDispatchersFactory.create(appResourceDataModuleParam));
      this.contextProvider = InstanceFactory.create(contextParam);
      // The app-resource API manager is the only binding that uses the Context input rather than
      // the Application.
      this.provideAppResourceApiAdminManagerProvider = DoubleCheck.provider(AppResourceDataModule_ProvideAppResourceApiAdminManagerFactory.create(appResourceDataModuleParam, contextProvider));
      // Not memoized; its memoized interface binding is created in initialize3.
      this.defaultProductCouponRepositoryProvider = DefaultProductCouponRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final AppResourceDataModule appResourceDataModuleParam,
        final Application applicationParam, final UserRepository userRepositoryParam,
        final Context contextParam) {
      // The raw Provider cast lets a provider of the concrete DefaultProductCouponRepository serve
      // as Provider<ProductCouponRepository>. DoubleCheck then makes couponRepository() return one
      // shared instance. The survey and purchase-recommended bindings below follow the same
      // pattern.
      this.bindProductCouponRepositoryProvider = DoubleCheck.provider((Provider) defaultProductCouponRepositoryProvider);
      this.defaultSurveyRepositoryProvider = DefaultSurveyRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider);
      this.bindSurveyRepositoryProvider = DoubleCheck.provider((Provider) defaultSurveyRepositoryProvider);
      this.getProductsListUseCaseProvider = GetProductsListUseCase_Factory.create(provideCollectionAPIProvider);
      this.defaultPurchaseRecommendedRepositoryProvider = DefaultPurchaseRecommendedRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider);
      this.bindPurchaseRecommendedRepositoryProvider = DoubleCheck.provider((Provider) defaultPurchaseRecommendedRepositoryProvider);
      // Each get() through this factory yields a new use case, but all of them share the memoized
      // purchase-recommended repository bound on the line above.
      this.getPurchaseRecommendedListUseCaseProvider = GetPurchaseRecommendedListUseCase_Factory.create(bindPurchaseRecommendedRepositoryProvider);
      // Not memoized, so every get() builds a new use case from the two providers above; the cart
      // use case below receives this provider.
      this.getPurchaseRecommendedProductListUseCaseProvider = GetPurchaseRecommendedProductListUseCase_Factory.create(getProductsListUseCaseProvider, getPurchaseRecommendedListUseCaseProvider);
      // One cache per component, shared by the cart recommended use case and by
      // cartRecommendedProductListCache(), so both hold the same cache object.
      this.cartRecommendedProductListCacheProvider = DoubleCheck.provider(CartRecommendedProductListCache_Factory.create());
      // The memoized cart use case is built from the purchase-recommended use case provider and
      // the shared cache, both assigned just above.
      this.provideCartRecommendedProductListUseCaseProvider = DoubleCheck.provider(ShopModule_ProvideCartRecommendedProductListUseCaseFactory.create(shopModuleParam, getPurchaseRecommendedProductListUseCaseProvider, cartRecommendedProductListCacheProvider));
    }

    @Override
    public LuckyPromotionRepository luckyPromotionRepository() {
      // Returns the same repository on every call; it is created on the first request.
      return luckyPromotionRepositoryProvider.get();
    }

    @Override
    public Application getApp() {
      // Returns the bound Application directly, without going through a provider.
      return application;
    }

    @Override
    public ShoppingCart cart() {
      return provideShoppingCartProvider.get();
    }

    @Override
    public CardHolder cardHolder() {
      // The card holder is memoized and has no dependencies, so every caller shares one instance.
      return provideCardHolderProvider.get();
    }

    @Override
    public ApiErrorMapper apiErrorMapper() {
      // Unlike most accessors, this builds a new ApiErrorMapper on each call, around the shared
      // Retrofit.
      return new ApiErrorMapper(provideRetrofitProvider.get());
    }

    @Override
    public ConfirmPaymentOrderParamsCreator confirmPaymentOrderParamsCreator() {
      return provideConfirmPaymentOrderParamsCreatorProvider.get();
    }

    @Override
    public Shop shop() {
      return provideShopProvider.get();
    }

    @Override
    public ShopAPI shopApi() {
      // The same instance that Shop, the shopping cart and the addresses repository receive.
      return provideShopAPIProvider.get();
    }

    @Override
    public ShopAPIV3D4 shopAPIV3D4() {
      return provideShopAPIV3D4Provider.get();
    }

    @Override
    public ShopVUEAPI shopVUEAPI() {
      // Returns the collection API provider, the same ShopVUEAPI that feeds Shop and the products
      // list use cases.
      return provideCollectionAPIProvider.get();
    }

    @Override
    public ShopVUEAPI3D2 shopVUEAPI3D2() {
      return provideCollectionAPI3D2Provider.get();
    }

    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public AddressesRepository addressesRepository() {
      return provideAddressesRepositoryProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      // The same memoized client behind all API services, so requests made with it pass through
      // the same six interceptors.
      return provideOkHttpClientProvider.get();
    }

    @Override
    public BazaarEnvironment bazaarEnvironment() {
      // Calls the module on each request with no instance cached in this component; bVSDK() makes
      // the same call.
      return ShopModule_ProvideBazaarEnvironmentFactory.provideBazaarEnvironment(shopModule);
    }

    @Override
    public BVLogLevel BVLogLevel() {
      return ShopModule_ProvideBVLogLevelFactory.provideBVLogLevel(shopModule);
    }

    @Override
    public Action submitAction() {
      // A module call with no cached value; no other binding here uses the submit action.
      return ShopModule_ProvideSubmitActionFactory.provideSubmitAction(shopModule);
    }

    @Override
    public BVConfig BVConfig() {
      return ShopModule_ProvideBVConfigFactory.provideBVConfig(shopModule);
    }

    @Override
    public BVConversationsClient bvConversationsClient() {
      // Each call builds the SDK through bVSDK() and then asks the module for a conversations
      // client from it; neither step is cached here.
      return ShopModule_ProvideConversationsClientFactory.provideConversationsClient(shopModule, bVSDK());
    }

    @Override
    public UserRepository userRepository() {
      // Returns the builder's instance directly; userRepositoryProvider hands out this same
      // object.
      return userRepository;
    }

    @Override
    public ProductCouponRepository couponRepository() {
      // Returns the memoized interface binding, so repeated calls give one instance.
      return bindProductCouponRepositoryProvider.get();
    }

    @Override
    public SurveyRepository surveyRepository() {
      return bindSurveyRepositoryProvider.get();
    }

    @Override
    public GetCartRecommendedProductListUseCase getCartRecommendedProductListUseCase() {
      // Returns the same memoized use case on every call.
      return provideCartRecommendedProductListUseCaseProvider.get();
    }

    @Override
    public GetPurchaseRecommendedProductListUseCase getPurchaseRecommendedProductListUseCase() {
      // Skips getPurchaseRecommendedProductListUseCaseProvider and builds a new use case on each
      // call from two freshly built inner use cases. The only shared state is the memoized
      // collection API and repository that those inner use cases wrap.
      return new GetPurchaseRecommendedProductListUseCase(getProductsListUseCase(), getPurchaseRecommendedListUseCase());
    }

    @Override
    public CartRecommendedProductListCache cartRecommendedProductListCache() {
      // Returns the same cache object the cart recommended use case was built with.
      return cartRecommendedProductListCacheProvider.get();
    }
  }
}
