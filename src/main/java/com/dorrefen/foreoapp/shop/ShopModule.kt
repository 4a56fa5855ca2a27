/*
 * Builds the shop's Dagger object graph: its HTTP stack, its Retrofit API interfaces, the cart,
 * address and shop objects that use them, and the Bazaarvoice SDK. One singleton OkHttpClient with
 * six interceptors is shared by every Retrofit instance here and is also handed to the Bazaarvoice
 * SDK builder. The default Retrofit serves ShopAPI. Each other API interface builds its own
 * Retrofit with the same client, main-thread callback executor, Gson converter and RxJava2
 * adapter, and differs only in base URL. The API interfaces then feed the singleton Shop,
 * ShoppingCart and AddressesRepository, so all screens share one cart and one shop instance.
 */
package com.dorrefen.foreoapp.shop

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.bazaarvoice.bvandroidsdk.Action
import com.bazaarvoice.bvandroidsdk.BVConfig
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.BVLogLevel
import com.bazaarvoice.bvandroidsdk.BVSDK
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment
import com.bazaarvoice.bvandroidsdk.WelrovexFingerprint
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.DelayInterceptor
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIAdmin
import com.dorrefen.foreoapp.shop.api.ShopAPIAdyen
import com.dorrefen.foreoapp.shop.api.ShopAPIInterceptor
import com.dorrefen.foreoapp.shop.api.ShopAPIReceivedCookiesInterceptor
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D1
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5
import com.dorrefen.foreoapp.shop.api.ShopAppAdminHeaderInterceptor
import com.dorrefen.foreoapp.shop.api.ShopErrorDetailToastInterceptor
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI3D2
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.cart.RemoteShoppingCart
import com.dorrefen.foreoapp.shop.cart.mappers.AddressResourceMapper
import com.dorrefen.foreoapp.shop.cart.mappers.CartProductResourceMapper
import com.dorrefen.foreoapp.shop.cart.mappers.CartSummaryResourceMapper
import com.dorrefen.foreoapp.shop.cart.mappers.CouponResourceMapper
import com.dorrefen.foreoapp.shop.cart.mappers.GwpsResourceMapper
import com.dorrefen.foreoapp.shop.cart.mappers.MapResultToState
import com.dorrefen.foreoapp.shop.cart.mappers.PaymentGatewayResourceMapper
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import io.reactivex.Observable
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.checkout.address.RemoteAddressesRepository
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressErrorMapper
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFieldTypeMapper
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormMapper
import com.dorrefen.foreoapp.shop.checkout.payment.CardHolder
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentOrderParamsCreator
import com.dorrefen.foreoapp.shop.home.ShopContract
import com.dorrefen.foreoapp.shop.home.ShopPresenter
import com.dorrefen.foreoapp.shop.product.ProductMappingModule
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.mapper.PerkMapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.review.AppClient
import com.dorrefen.foreoapp.shop.review.AppConvResponseHandler
import com.dorrefen.foreoapp.shop.usecase.CartRecommendedProductListCache
import com.dorrefen.foreoapp.shop.usecase.GetCartRecommendedProductListUseCase
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase
import com.dorrefen.foreoapp.shop.user.CurrentUser
import com.dorrefen.network.DomainConfig
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Bindings from the two included modules are merged into any component that installs this one, so
 * the same binding must not also be provided in those modules.
 */
@Module(includes = [ProductMappingModule::class, ShopLaunchDialogModule::class])
class ShopModule {
    /**
     * Unscoped, so every injection gets a new ShopPresenter. The Shop and ShoppingCart it wraps
     * are singletons, so all presenters share them.
     */
    @Provides
    fun provideCategoriesPresenter(
        shop: Shop,
        cart: ShoppingCart
    ): ShopContract.Presenter =
        ShopPresenter(shop, cart)

    /**
     * Interceptors are added as application interceptors, and each request passes through them in
     * the order added. The logging interceptor therefore sees a request already changed by the
     * first two, but not by the three after it. Reordering them changes what each one sees.
     * Connect, read and write each time out after 30 s. As a singleton, it gives one connection
     * pool to all Retrofit instances and the Bazaarvoice SDK.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        apiInterceptor: ShopAPIInterceptor,
        shopAPIReceivedCookiesInterceptor: ShopAPIReceivedCookiesInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        delayInterceptor: DelayInterceptor,
        shopAppAdminHeaderInterceptor: ShopAppAdminHeaderInterceptor,
        shopErrorDetailToastInterceptor: ShopErrorDetailToastInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(apiInterceptor)
            .addInterceptor(shopAPIReceivedCookiesInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(delayInterceptor)
            .addInterceptor(shopAppAdminHeaderInterceptor)
            .addInterceptor(shopErrorDetailToastInterceptor)
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            .build()

    /** Each shop Retrofit's Call callbacks on the main thread, as Retrofit's default gives them on a device (it picks that only on a Dalvik VM). */
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Only provideShopAPI uses this Retrofit. Retrofit rejects a base URL whose path does not end
     * in '/', so baseDorrefenV3D7UrlPath must return one that does.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .callbackExecutor(mainThread)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain))
        .build()

    /**
     * Retrofit.create returns a proxy that turns each annotated interface method into an HTTP
     * call. The singleton scope means one proxy is shared app-wide.
     */
    @Provides
    @Singleton
    fun provideShopAPI(retrofit: Retrofit): ShopAPI = retrofit.create(ShopAPI::class.java)

    /**
     * Built with the same settings and base URL as provideRetrofit. Relative paths in ShopAPIV3D5
     * resolve under that base path, but a path starting with '/' replaces the base's path
     * segments.
     */
    @Provides
    @Singleton
    fun provideShopAPIV3D5(okHttpClient: OkHttpClient): ShopAPIV3D5 =
        Retrofit.Builder()
            .client(okHttpClient)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain))
            .build().create(ShopAPIV3D5::class.java)

    /**
     * Uses the same V3D7 base URL and shared client as ShopAPI, so Adyen calls also pass through
     * all six interceptors.
     */
    @Provides
    @Singleton
    fun provideShopAPIAdyen(okHttpClient: OkHttpClient): ShopAPIAdyen =
        Retrofit.Builder()
            .client(okHttpClient)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain))
            .build().create(ShopAPIAdyen::class.java)

    /**
     * Same configuration and base URL as the other V3D7 interfaces. Only the interface type
     * differs.
     */
    @Provides
    @Singleton
    fun provideShopAPIV3D1(okHttpClient: OkHttpClient): ShopAPIV3D1 =
        Retrofit.Builder()
            .client(okHttpClient)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain))
            .build().create(ShopAPIV3D1::class.java)

    /**
     * Uses baseDorrefenVUEV4D0UrlPath, the only base besides V3D7 and apiAdminDomain here. Paths
     * in ShopVUEAPI resolve against it, not the V3D7 base.
     */
    @Provides
    @Singleton
    fun provideCollectionAPI(okHttpClient: OkHttpClient): ShopVUEAPI =
        Retrofit.Builder()
            .client(okHttpClient)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(DomainConfig.baseDorrefenVUEV4D0UrlPath(DomainConfig.dorrefenDomain))
            .build().create(ShopVUEAPI::class.java)

    /**
     * Shares the VUE base URL with ShopVUEAPI but is a separate Retrofit and proxy.
     */
    @Provides
    @Singleton
    fun provideCollectionAPI3D2(okHttpClient: OkHttpClient): ShopVUEAPI3D2 =
        Retrofit.Builder()
            .client(okHttpClient)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(DomainConfig.baseDorrefenVUEV4D0UrlPath(DomainConfig.dorrefenDomain))
            .build().create(ShopVUEAPI3D2::class.java)

    /**
     * Same V3D7 base as ShopAPI. Both are injected into RemoteAddressesRepository and Shop.
     */
    @Provides
    @Singleton
    fun provideShopAPIV3D4(okHttpClient: OkHttpClient): ShopAPIV3D4 =
        Retrofit.Builder()
            .client(okHttpClient)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain))
            .build().create(ShopAPIV3D4::class.java)

    /**
     * apiAdminDomain is used directly as the base URL, with no path helper, so it must itself end
     * in '/'. Admin requests still pass through the shared client's interceptors, including
     * ShopAPIInterceptor.
     */
    @Provides
    @Singleton
    fun provideShopApiAdmin(okHttpClient: OkHttpClient): ShopAPIAdmin =
        Retrofit.Builder()
            .client(okHttpClient)
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(DomainConfig.apiAdminDomain)
            .build().create(ShopAPIAdmin::class.java)

    /**
     * The interceptor gets the singleton UserRepository, the same one given to the cart, address
     * repository and CurrentUser.
     */
    @Provides
    @Singleton
    fun provideApiInterceptor(
        userRepository: UserRepository
    ): ShopAPIInterceptor = ShopAPIInterceptor(userRepository)

    /**
     * Singleton, so the one instance sits in the shared client for every request.
     */
    @Provides
    @Singleton
    fun provideShopAPIReceivedCookiesInterceptor()
            : ShopAPIReceivedCookiesInterceptor = ShopAPIReceivedCookiesInterceptor()

    /**
     * No explicit return type, so the binding's key is the inferred DelayInterceptor type.
     */
    @Provides
    @Singleton
    fun provideDelayInterceptor() = DelayInterceptor()

    /**
     * Singleton instance added fifth in the interceptor chain.
     */
    @Provides
    @Singleton
    fun provideShopAppAdminHeaderInterceptor()
            : ShopAppAdminHeaderInterceptor = ShopAppAdminHeaderInterceptor()

    /**
     * Singleton instance added last, so it is the closest to the network of the six.
     */
    @Provides
    @Singleton
    fun provideShopErrorDetailToastInterceptor()
            : ShopErrorDetailToastInterceptor = ShopErrorDetailToastInterceptor()

    /**
     * One CurrentUser for the whole app, backed by the shared UserRepository.
     */
    @Provides
    @Singleton
    fun provideCurrentUser(
        userRepository: UserRepository
    ): CurrentUser = CurrentUser(userRepository)

    /**
     * BASIC logs only request and response lines, with no headers or bodies.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * The country picker label is read from ShopConfig.resources() once, when this singleton is
     * built. A resource or locale change afterwards does not reach the repository.
     */
    @Provides
    @Singleton
    fun provideAddressesRepository(
        application: Application,
        shopAPI: ShopAPI,
        shopAPIV3D4: ShopAPIV3D4,
        addressResponsesMapper: AddressFormMapper,
        addressErrorMapper: AddressErrorMapper,
        userRepository: UserRepository,
        apiErrorMapper: ApiErrorMapper
    ): AddressesRepository =
        RemoteAddressesRepository(
            shopAPI,
            shopAPIV3D4,
            addressResponsesMapper,
            addressErrorMapper,
            ShopConfig.resources().getString(R.string.address_form_country_picker_label),
            userRepository,
            apiErrorMapper
        )

    /**
     * No explicit return type, so the binding is keyed by MapResultToState. Its eight mappers each
     * turn one part of the cart result into state, and the singleton is shared by the cart.
     */
    @Provides
    @Singleton
    fun provideCartStateMapper(
        mapProducts: CartProductResourceMapper,
        mapSummary: CartSummaryResourceMapper,
        mapCoupons: CouponResourceMapper,
        mapPerks: PerkMapper,
        mapGifts: GwpsResourceMapper,
        mapAdresses: AddressResourceMapper,
        mapPaymentGateway: PaymentGatewayResourceMapper,
        productMapper: Mapper<ProductResource, Product>
    ) = MapResultToState(
        mapProducts,
        mapSummary,
        mapCoupons,
        mapPerks,
        mapGifts,
        mapAdresses,
        mapPaymentGateway,
        productMapper
    )

    /**
     * A singleton, so the presenter, cartUpdates and anything else injecting ShoppingCart work on
     * the same RemoteShoppingCart and its state.
     */
    @Provides
    @Singleton
    fun provideShoppingCart(
        mapResultToState: MapResultToState,
        shopAPI: ShopAPI,
        shopApiV3D5: ShopAPIV3D5,
        apiErrorMapper: ApiErrorMapper,
        userRepository: UserRepository
    ): ShoppingCart =
        RemoteShoppingCart(
            mapResultToState,
            shopAPI,
            shopApiV3D5,
            apiErrorMapper,
            userRepository
        )

    /**
     * Unscoped, so every injection calls cartUpdates() again on the one singleton cart.
     */
    @Provides
    fun provideCartUpdates(shoppingCart: ShoppingCart): Observable<ShoppingCart.CartUpdate> =
        shoppingCart.cartUpdates()

    /**
     * Wraps the singleton AddressFieldTypeMapper; the repository receives this mapper as
     * addressResponsesMapper.
     */
    @Provides
    @Singleton
    fun provideAddressesMapper(
        fieldTypeMapper: AddressFieldTypeMapper
    ): AddressFormMapper =
        AddressFormMapper(fieldTypeMapper)

    /**
     * Singleton with no dependencies. It is shared with AddressFormMapper.
     */
    @Provides
    @Singleton
    fun provideFieldTypeMapper(): AddressFieldTypeMapper =
        AddressFieldTypeMapper()

    /**
     * Singleton, so any data the CardHolder keeps is seen by every class that injects it.
     */
    @Provides
    @Singleton
    fun provideCardHolder(): CardHolder = CardHolder()


    /**
     * One shared creator; it takes no dependencies here.
     */
    @Provides
    @Singleton
    fun provideConfirmPaymentOrderParamsCreator(): ConfirmPaymentOrderParamsCreator =
        ConfirmPaymentOrderParamsCreator()

    /**
     * Shop gets all eight API interfaces plus the two mappers and the error mapper. As a
     * singleton, it is shared by every ShopPresenter.
     */
    @Provides
    @Singleton
    fun provideShop(
        shopAPI: ShopAPI,
        shopAPIAdyen: ShopAPIAdyen,
        shopAPIV3D5: ShopAPIV3D5,
        shopAPIV3D4: ShopAPIV3D4,
        shopAPIV3D1: ShopAPIV3D1,
        vueAPI: ShopVUEAPI,
        vueAPI3D2: ShopVUEAPI3D2,
        shopAPIAdmin: ShopAPIAdmin,
        productMapper: Mapper<ProductResource, Product>,
        merverMapper: Mapper<String, Boolean>,
        apiErrorMapper: ApiErrorMapper
    ): Shop =
        Shop(
            shopAPI,
            shopAPIAdyen,
            shopAPIV3D5,
            shopAPIV3D4,
            shopAPIV3D1,
            vueAPI,
            vueAPI3D2,
            shopAPIAdmin,
            productMapper,
            merverMapper,
            apiErrorMapper
        )

    /**
     * The constructor takes the cache first and the purchase use case second, the reverse of this
     * method's parameter order.
     */
    @Provides
    @Singleton
    fun provideCartRecommendedProductListUseCase(
        getPurchaseRecommendedProductListUseCase: GetPurchaseRecommendedProductListUseCase,
        cache: CartRecommendedProductListCache
    ): GetCartRecommendedProductListUseCase =
        GetCartRecommendedProductListUseCase(
            cache,
            getPurchaseRecommendedProductListUseCase
        )

    /**
     * Unscoped, so this runs on every BVSDK injection. The shop's OkHttpClient, with its
     * interceptors, is passed to the SDK builder.
     */
    @Provides
    fun provideBvSdk(
        application: Application,
        bazaarEnvironment: BazaarEnvironment,
        bvConfig: BVConfig,
        bvLogLevel: BVLogLevel,
        okHttpClient: OkHttpClient
    ): BVSDK {
        // Building fails once the SDK is already initialized; the existing instance is used then
        try {
            // Only the first successful build applies the environment, config, log level and
            // client. Any exception here is caught, not only the already-initialized case.
            BVSDK.builderWithConfig(
                application,
                bazaarEnvironment,
                bvConfig
            )
                .logLevel(bvLogLevel)
                .okHttpClient(okHttpClient)
                .build()
        } catch (e: Exception) {
        }
        // Returns the process-wide SDK instance, whichever call created it.
        return BVSDK.getInstance()
    }

    /**
     * Unscoped: each injection builds a new client, with a WelrovexFingerprint made from the same
     * SDK instance.
     */
    @Provides
    fun provideConversationsClient(
        bvsdk: BVSDK
    ): BVConversationsClient =
        BVConversationsClient.Builder(bvsdk)
            .fingerprintProvider(WelrovexFingerprint(bvsdk))
            .build()

    /**
     * Taken from Constants on each call. It must match the environment the BVConfig is meant for.
     */
    @Provides
    fun provideBazaarEnvironment(): BazaarEnvironment = Constants.ENVIRONMENT

    /**
     * Log level from Constants, applied only when the SDK build succeeds.
     */
    @Provides
    fun provideBVLogLevel(): BVLogLevel = Constants.LOG_LEVEL

    /**
     * Submit action from Constants, available for injection by callers that submit content.
     */
    @Provides
    fun provideSubmitAction(): Action = Constants.SUBMIT_ACTION

    /**
     * Maps AppClient.APP_CONFIG through AppClient.mapToBvConfig on every call, since this provider
     * is unscoped.
     */
    @Provides
    fun provideBVConfig(): BVConfig =
        AppClient.mapToBvConfig(AppClient.APP_CONFIG)

    /**
     * Unscoped, so each injection gets a new handler.
     */
    @Provides
    fun provideConvResponseHandler(): AppConvResponseHandler =
        AppConvResponseHandler()
}
