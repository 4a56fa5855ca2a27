/*
 * Confirms payments through Stripe with at most one request held at a time. Each confirmPayment
 * builds a Stripe client from the params' public key, stops any earlier request, then starts and
 * stores a new ConfirmPaymentRequest so that dispose can stop it.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import android.content.Context
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.stripe.android.Stripe

internal class PaymentHandler constructor(
    private val appContext: Context,
    private val authenticator: PaymentAuthenticator,
    private val shopAPI: ShopAPI,
    private val apiErrorMapper: ApiErrorMapper
) {
    private var currentRequest: ConfirmPaymentRequest? = null

    fun confirmPayment(params: ConfirmPaymentParams, listener: ConfirmPaymentListener) {
        try {
            val stripe = Stripe(appContext, params.stripePublicKey)

            currentRequest?.stop()

            val request = ConfirmPaymentRequest(params, stripe, shopAPI, apiErrorMapper, authenticator)
            request.start(listener)

            this.currentRequest = request
        } catch (exception: Exception) {
        }
    }

    fun dispose() {
        currentRequest?.stop()
        // Clearing the reference means a second dispose, or the next confirmPayment, has nothing
        // to stop.
        currentRequest = null
    }
}
