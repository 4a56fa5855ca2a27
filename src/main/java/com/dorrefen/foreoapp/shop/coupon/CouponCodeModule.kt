/*
 * Provides the coupon screen's presenter, passing in the type and product ids captured when the
 * module is built, along with the injected shop, cart and use-case dependencies.
 */
package com.dorrefen.foreoapp.shop.coupon

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCouponInfoV2UseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase
import dagger.Module
import dagger.Provides

@Module
class CouponCodeModule(private val type: String?,private val productIds: List<String>?) {
    /**
     * Unscoped, so each injection request creates a new CouponCodePresenter.
     */
    @Provides
    fun providePresenter(
        shop: Shop,
        cart: ShoppingCart,
        getProductListRatingUseCase: GetProductListRatingUseCase,
        getCouponInfoUseCase: GetCouponInfoV2UseCase,
        getSurveyUseCase: GetSurveyUseCase,
        getAllProductCouponListUseCase: GetAllProductCouponListUseCase
    ): CouponCodeContract.Presenter =
        CouponCodePresenter(
            shop,
            type,
            productIds,
            cart,
            getProductListRatingUseCase,
            getCouponInfoUseCase,
            getSurveyUseCase,
            getAllProductCouponListUseCase
        )
}
