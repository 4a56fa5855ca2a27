/*
 * Declares Retrofit POST endpoints that drive checkout for a cart: Adyen sessions, payments and
 * details, plus Iyzico and free payments. Every call returns an RxJava Single, so no request is
 * sent until subscription. The payment and details calls forward a prebuilt OkHttp RequestBody
 * unchanged, and their untyped Any result leaves reading the reply to the caller.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.FreePaymentResource
import com.dorrefen.foreoapp.shop.api.model.IyzicoPaymentResource
import com.dorrefen.foreoapp.shop.api.model.SessionResource

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopAPIAdyen {

    /**
     * This call has no Log-Host or Log-Path headers and sends no body, so only the two path
     * segments shape the request.
     */
    @POST("cart/{cartId}/adyen/make/{payment_gateway}")
    fun makePlace(
        @Path("cartId") cartId: Long,
        @Path("payment_gateway") place: String
    ): Single<Any>


    /**
     * The Log-Path text names the segment paymentGateway and is sent unfilled, while the URL fills
     * payment_gateway from the argument.
     */
    @Headers("Log-Host:FOREOV3D5", "Log-Path:cart/{cartId}/adyen/payment/{paymentGateway}")
    @POST("cart/{cartId}/adyen/payment/{payment_gateway}")
    fun makePaymentsCall(
        @Path("cartId") cartId: Long,
        @Path("payment_gateway") payment_gateway: String,
        @Body body: RequestBody
    ): Single<Any>

    @Headers("Log-Host:FOREOV3D5", "Log-Path:cart/{cartId}/adyen/session/{paymentGateway}")
    @POST("cart/{cartId}/adyen/session/{payment_gateway}")
    // For making a session
    fun makeSession(
        @Path("cartId") cartId: Long,
        @Path("payment_gateway") payment_gateway: String
    ): Single<SessionResource>

    @Headers("Log-Host:FOREOV3D5", "Log-Path:cart/{cartId}/adyen/details/{paymentGateway}")
    @POST("cart/{cartId}/adyen/details/{payment_gateway}")
    fun makeDetailsCall(
        @Path("cartId") cartId: Long,
        @Path("payment_gateway") payment_gateway: String,
        @Body body: RequestBody
    ): Single<Any>

    /**
     * Only the cart id is sent, with no gateway segment or body, and the reply is parsed into an
     * IyzicoPaymentResource.
     */
    @POST("cart/{cartId}/iyzipay/payment")
    // For making a payment with Iyzico
    fun iyzicoPayment(@Path("cartId") cartId: Long): Single<IyzicoPaymentResource>

    @POST("cart/{cartId}/free_payment/payment")
    // For making a free payment
    fun freePayment(@Path("cartId") cartId: Long): Single<FreePaymentResource>

}
