/*
 * Declares the Dagger singleton graph for the shop, built from ShopModule and
 * AppResourceDataModule. Its Builder seeds the graph with a Context, an Application and a
 * UserRepository. The getters expose its bindings: the networking stack, shop APIs, repositories,
 * Bazaarvoice objects and recommendation use cases. Bindings that the modules mark @Singleton are
 * shared for the life of one component instance. The application is expected to hold that instance
 * and hand it to fragments through ShopComponentProvider.
 */
package com.dorrefen.foreoapp.shop

import android.app.Application
import android.content.Context
import com.bazaarvoice.bvandroidsdk.Action
import com.bazaarvoice.bvandroidsdk.BVConfig
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.BVLogLevel
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI3D2
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.LuckyPromotionRepository
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.checkout.payment.CardHolder
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentOrderParamsCreator
import com.dorrefen.foreoapp.shop.usecase.CartRecommendedProductListCache
import com.dorrefen.foreoapp.shop.usecase.GetCartRecommendedProductListUseCase
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Singleton
@Component(modules = [ShopModule::class, AppResourceDataModule::class])
interface ShopComponent {

    /**
     * The generated build() throws IllegalStateException if any of the three bound instances was
     * not set.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Does not accept null; the repository is a non-null binding.
         */
        @BindsInstance
        fun userRepository(userRepository: UserRepository): Builder

        fun build(): ShopComponent
    }

    /**
     * Each getter returns whatever the modules bind for that type, so whether it is a fresh object
     * or a shared one depends on that binding's scope.
     */
    fun shop(): Shop

    /**
     * ShopBaseFragment.doLoginCheck dispatches ShoppingCart.Action.Create on this cart when no
     * user is logged in.
     */
    fun cart(): ShoppingCart

    fun cardHolder(): CardHolder

    fun retrofit(): Retrofit

    fun okHttpClient(): OkHttpClient

    fun shopApi(): ShopAPI

    fun shopAPIV3D4(): ShopAPIV3D4

    fun shopVUEAPI(): ShopVUEAPI

    fun shopVUEAPI3D2(): ShopVUEAPI3D2

    /**
     * Returns the very instance passed to Builder.userRepository.
     */
    fun userRepository(): UserRepository

    // bv
    fun BVConfig(): BVConfig

    fun BVLogLevel(): BVLogLevel

    fun bazaarEnvironment(): BazaarEnvironment

    fun bvConversationsClient(): BVConversationsClient

    fun submitAction(): Action

    fun addressesRepository(): AddressesRepository

    /**
     * Returns the Application bound through Builder.application.
     */
    fun getApp(): Application

    fun apiErrorMapper(): ApiErrorMapper

    // app resource
    fun couponRepository(): ProductCouponRepository

    fun surveyRepository(): SurveyRepository

    fun luckyPromotionRepository(): LuckyPromotionRepository

    fun confirmPaymentOrderParamsCreator(): ConfirmPaymentOrderParamsCreator

    fun cartRecommendedProductListCache(): CartRecommendedProductListCache

    fun getPurchaseRecommendedProductListUseCase(): GetPurchaseRecommendedProductListUseCase

    fun getCartRecommendedProductListUseCase(): GetCartRecommendedProductListUseCase


    companion object {
        /**
         * Delegates to the Dagger-generated DaggerShopComponent, which exists only after
         * annotation processing has run.
         */
        fun builder(): Builder {
            return DaggerShopComponent.builder()
        }
    }
}
