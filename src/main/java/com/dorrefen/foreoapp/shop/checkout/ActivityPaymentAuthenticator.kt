/*
 * Connects Stripe payment authentication to an Activity. authenticatePayment stores the Stripe
 * instance and callback, then asks Stripe to run the payment's next action. The host Activity must
 * later pass its result to onActivityResult, which hands it back to Stripe with the stored
 * callback. A result that arrives before any authenticatePayment call is ignored.
 */
package com.dorrefen.foreoapp.shop.checkout

import android.app.Activity
import android.content.Intent

import androidx.activity.ComponentActivity

import com.dorrefen.foreoapp.shop.checkout.payment.PaymentAuthenticator
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe

internal class ActivityPaymentAuthenticator(private val activity: Activity) : PaymentAuthenticator {

    private var stripe: Stripe? = null
    private var stripeCallback: ApiResultCallback<PaymentIntentResult>? = null

    override fun authenticatePayment(
            stripe: Stripe,
            clientSecret: String,
            apiResultCallback: ApiResultCallback<PaymentIntentResult>
    ) {
        this.stripe = stripe
        stripeCallback = apiResultCallback

        // The cast throws ClassCastException unless the Activity is a ComponentActivity.
        stripe.handleNextActionForPayment(activity as ComponentActivity, clientSecret, null)
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        // Local copies let the null checks smart-cast these mutable properties.
        val stripe = stripe
        val stripeCallback = stripeCallback
        if (stripe != null && stripeCallback != null) {
            stripe.onPaymentResult(requestCode, data, stripeCallback)
        }
    }
}
