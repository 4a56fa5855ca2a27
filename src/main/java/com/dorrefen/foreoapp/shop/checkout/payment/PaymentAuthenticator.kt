/*
 * Declares how a Stripe payment intent is authenticated from its client secret, with the result
 * reported through a callback.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe

internal interface PaymentAuthenticator {
    fun authenticatePayment(
        stripe: Stripe,
        clientSecret: String,
        apiResultCallback: ApiResultCallback<in PaymentIntentResult>
    )
}
