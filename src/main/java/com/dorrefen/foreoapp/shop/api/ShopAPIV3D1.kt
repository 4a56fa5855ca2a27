/*
 * Retrofit declaration of a POST that removes a stored payment method for a cart and payment
 * gateway, emitting the untyped reply as an RxJava Single.
 */
package com.dorrefen.foreoapp.shop.api

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopAPIV3D1 {

    @POST("cart/{cartId}/adyen/pm-remove/{payment_gateway}")
    fun removeStoredPaymentMethod(
        @Path("cartId") cartId: Long,
        @Path("payment_gateway") place: String,
        @Body body: RequestBody
    ): Single<Any>

}
