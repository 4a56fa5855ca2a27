/*
 * Declares the Retrofit endpoints for the shop: products, menu, promotions, filters, cart
 * payments, orders and a user's address book. Most calls return an RxJava Single that sends its
 * request only when subscribed, while the payment intent, cleanup and address add and update calls
 * return a Call the caller must execute or enqueue. Every endpoint carries static Log-Host and
 * Log-Path headers, and Retrofit sends those values as written, so braces in them are not filled
 * in. Parameters typed String? for X-Dorrefen-User let the caller pass null, and Retrofit then
 * leaves that header off the request.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.AddressBookResource
import com.dorrefen.foreoapp.shop.api.model.AddressMappingResource
import com.dorrefen.foreoapp.shop.api.model.AddressResource
import com.dorrefen.foreoapp.shop.api.model.CancelOrderResource
import com.dorrefen.foreoapp.shop.api.model.DeleteAddressResource
import com.dorrefen.foreoapp.shop.api.model.FiltersResource
import com.dorrefen.foreoapp.shop.api.model.MenuAttribute
import com.dorrefen.foreoapp.shop.api.model.OrderCleanupRequestBody
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource
import com.dorrefen.foreoapp.shop.api.model.OrderResource
import com.dorrefen.foreoapp.shop.api.model.PaymentIntentRequestBody
import com.dorrefen.foreoapp.shop.api.model.PaymentIntentResource
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.api.model.PromotionsResource
import com.dorrefen.foreoapp.shop.api.model.UpdateAddressPostBody

import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopAPI {

    /**
     * Wrapping the body in Response lets the subscriber read the status code and error body, so a
     * non-2xx reply arrives as a normal item rather than as an error.
     */
    @GET("products/{productId}")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:products/{productId}"
    )
    fun getProduct(@Path("productId") id: Long): Single<Response<CartResponse>>

    // Get product node configuration.
    @GET("/api/v4.0/node/products/{productId}")
    @Headers(
        "Log-Host:FOREOV4D0",
        "Log-Path:node/products/{productId}"
    )
    fun getProductNodes(@Path("productId") pId: String): Single<ProductNodeResponse>

    /**
     * The Authorization value is sent exactly as passed, so the caller must supply the whole
     * header value.
     */
    @GET("products")
    @Headers("Log-Host:FOREOV3D3", "Log-Path:products")
    fun getProductList(@Header("Authorization") authorization: String): Single<ShopAPIResponse.Success<List<ProductResource>>>

    /**
     * The URL fills its segments from orderId and stripeId, while the Log-Path text names them
     * cartId and paymentGateway and is sent unfilled.
     */
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:cart/{cartId}/payment/{paymentGateway}")
    @POST("cart/{orderId}/payment/{stripeId}")
    fun paymentIntent(
        @Path("orderId") orderId: Long,
        @Path("stripeId") stripeId: String,
        @Body json: PaymentIntentRequestBody,
        @Header("X-Dorrefen-User") uuid: String?
    ): Call<ShopAPIResponse.Success<PaymentIntentResource>>

    /**
     * Call<Void> means no response body is parsed, so the caller learns the outcome only from the
     * status code. The orderId and stripeId arguments fill the cartId and paymentGateway segments.
     */
    @POST("cart/{cartId}/payment/{paymentGateway}/cleanup")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:cart/{cartId}/payment/{paymentGateway}/cleanup")
    fun cleanup(
        @Path("cartId") orderId: Long,
        @Path("paymentGateway") stripeId: String,
        @Body json: OrderCleanupRequestBody,
        @Header("X-Dorrefen-User") uuid: String?
    ): Call<Void>

    @GET("menu")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:menu")
    // GET shopping menu.
    fun getShopMenu(): Single<ShopAPIResponse.Success<List<MenuAttribute>>>

    @GET("promobar/info")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:promobar/info")
    // GET the promo bar information.
    fun getPromobarInfo(): Single<GetPromobarInFoResponse>

    @GET("products/filters/promotions")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:products/filters/promotions")
    // Get information about the promotions.
    fun getPromotions(): Single<ShopAPIResponse.Success<PromotionsResource>>

    @GET("products/filters")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:products/filters")
    fun getFilters(): Single<ShopAPIResponse.Success<FiltersResource>>

    /**
     * The address mapping is read once per call with no path or query input, so only the optional
     * X-Dorrefen-User header varies between requests.
     */
    @GET("address_mapping")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:address_mapping")
    fun getAddressMapping(
        @Header("X-Dorrefen-User") uuid: String?
    ): Single<ShopAPIResponse.Success<AddressMappingResource>>

    /**
     * The order is cancelled through a DELETE on its id, and the result comes back as a
     * CancelOrderResource inside the success wrapper.
     */
    @DELETE("cancel_order/{orderId}")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:cancel_order/{orderId}")
    fun cancelOrder(
        @Path("orderId") orderId: Long,
        @Header("X-Dorrefen-User") uuid: String?
    ): Single<ShopAPIResponse.Success<CancelOrderResource>>

    @GET("order/{orderId}")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:order/{orderId}")
    fun getOrdersDetail(
        @Path("orderId") orderId: Long,
        @Header("X-Dorrefen-User") uuid: String?
    ): Single<ShopAPIResponse.Success<OrderDetailResource>>

    @GET("users/{uuid}/addressbook")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:users/{uuid}/addressbook")
    /**
     * uuid fills the path while uid goes in X-Dorrefen-User. The Cookie value is sent verbatim.
     */
    fun getAddressBook(
        @Path("uuid")  uuid: String,
        @Header("X-Dorrefen-User")  uid: String?,
        @Header("Cookie")  cookie: String
    ): Single<ShopAPIResponse.Success<AddressBookResource>>

    /**
     * Adding and updating an address return a Call, while reading and deleting return a Single, so
     * the two groups must be run in different ways.
     */
    @POST("users/{uuid}/addressbook")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:users/{uuid}/addressbook")
    fun addAddressBook(
        @Path("uuid")  uuid: String,
        @Body json: UpdateAddressPostBody,
        @Header("X-Dorrefen-User")  uid: String?
    ): Call<ShopAPIResponse.Success<AddressResource>>

    /**
     * The PATCH targets one entry by its Int addressId under the user in the path, and the body
     * carries the fields to change.
     */
    @PATCH("users/{uuid}/addressbook/{addressId}")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:users/{uuid}/addressbook/{addressId}")
    fun updateAddressBook(
        @Path("uuid")  uuid: String,
        @Path("addressId")  addressId: Int,
        @Body json: UpdateAddressPostBody,
        @Header("X-Dorrefen-User")  uid: String?
    ): Call<ShopAPIResponse.Success<AddressResource>>

    /**
     * Nothing is sent in the body, so the path segments alone pick the address to delete.
     */
    @DELETE("users/{uuid}/addressbook/{addressId}")
    @Headers(
        "Log-Host:FOREOV3D3",
        "Log-Path:users/{uuid}/addressbook/{addressId}")
    fun deleteAddress(
        @Path("uuid")  uuid: String,
        @Path("addressId") addressId : Int,
        @Header("X-Dorrefen-User")  uid: String?
    ): Single<ShopAPIResponse.Success<DeleteAddressResource>>

    @get:GET("my_orders/1")
    @get:Headers("Log-Host:FOREOV3D4", "Log-Path:my_orders/{page}")
    val orders: Single<ShopAPIResponse.Success<List<OrderResource>>>
}
