/*
 * Declares the Retrofit cart operations: create and fetch a cart, add single or bundle items,
 * update or remove items, apply or delete coupons, set the shipping method, and read cross-sell
 * offer products. Cart-scoped calls put the cart id in the path, while the cart/item calls take
 * only the item id. All return RxJava Singles, mostly of CartResponse. applyCoupon wraps its
 * result in a Retrofit Response, so a non-2xx reply reaches the caller as a value with its status
 * and error body instead of failing the Single.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.api.model.AddCouponRequest
import com.dorrefen.foreoapp.shop.api.model.AddItemRequest
import com.dorrefen.foreoapp.shop.api.model.CrossSellOfferResponse
import com.dorrefen.foreoapp.shop.api.model.UpdateItemRequest
import com.dorrefen.foreoapp.shop.api.model.UpdateShippingMethodRequest

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Cart calls identify the user only through the X-Dorrefen-User header, and every id in the path is a
 * Long.
 */
interface ShopAPIV3D5 {
    /**
     * /cart/:cart_id/item
     *
    POST	Add item(s) to an existing cart
     */
    @POST("cart/{itemId}/item")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart/{itemId}/item")
    fun addToCart(
        @Path("itemId") cartId: Long, @Body it: AddItemRequest,@Header("X-Dorrefen-User")uuid: String?
    ): Single<CartResponse>

    /**
     * This overload differs only in its body type, so Kotlin picks it at the call site when given
     * an AddBundleItemRequest. It posts to the same URL as the single-item version, and the
     * placeholder named itemId is filled with the cart id.
     */
    @POST("cart/{itemId}/item")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart/{itemId}/item")
    fun addToCart(
        @Path("itemId") cartId: Long, @Body it: AddBundleItemRequest,@Header("X-Dorrefen-User")uuid: String?
    ): Single<CartResponse>

    /**
     * /cart/:cart_id/coupon
    POST	apply a coupon code
     */
    @POST("cart/{cartId}/coupon")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart/{cartId}/coupon")
    fun applyCoupon(
        @Path("cartId") cartId: Long, @Body couponResource: AddCouponRequest,@Header("X-Dorrefen-User")uuid: String?
    ): Single<Response<CartResponse>>

    /**
     * /cart/:cart_id/coupon/:coupon_id
    DELETE	delete a coupon code
     */
    @DELETE("cart/{cartId}/coupon/{couponId}")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart/{cartId}/coupon/{couponId}")
    fun deleteCoupon(
        @Path("cartId") cartId: Long,
        @Path("couponId") code: String, @Header("X-Dorrefen-User")uuid: String?
    ): Single<CartResponse>


    /**
     * Get existing cart
     */
    @GET("cart/{cartId}")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart/{cartId}")
    fun cartFor(
        @Path("cartId") orderId: Long,
        @Header("X-Dorrefen-User")uuid: String?
    ): Single<CartResponse>

    /**
     * Create cart
     */
    @POST("cart")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart")
    fun createCart(
        @Header("X-Dorrefen-User")uuid: String?
    ): Single<CartResponse>

    /**
     * /cart/item/:item_id
    DELETE	Remove item from cart
     */
    @DELETE("cart/item/{itemId}")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart/item/{itemId}")
    fun removeFromCart(
        @Path("itemId") cartItemd: Long, @Header("X-Dorrefen-User")uuid: String?
    ): Single<CartResponse>


    /**
     * /cart/item/:item_id
    PATCH	Update item in cart
     */
    @PATCH("cart/item/{itemId}")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart/item/{itemId}")
    fun updateCartItem(
        @Path("itemId") cartItemd: Long, @Body it: UpdateItemRequest,@Header("X-Dorrefen-User")uuid: String?
    ): Single<CartResponse>

    /**
     * The orderID value fills the same cart/{id} segment that cartFor fills with its cart id.
     */
    @POST("cart/{orderID}/shipping-method")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:cart/{orderID}/shipping-method")
    fun updateShippingMethod(
        @Path("orderID") orderID: Long,
        @Body request: UpdateShippingMethodRequest, @Header("X-Dorrefen-User")uuid: String?
    ): Single<CartResponse>

    @GET("cart/{cartId}/cross-sell-offer/{promotionId}")
    fun crossSellOfferProducts(
        @Path("cartId") cartId: Long,
        @Path("promotionId") promotionId: Long,
        @Header("X-Dorrefen-User")uuid: String?
    ): Single<CrossSellOfferResponse>

}
