/*
 * Carries the gateway id, public key, currency, amount, order id and Stripe card used to confirm
 * one payment.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import com.stripe.android.model.PaymentMethodCreateParams

data class ConfirmPaymentParams(
    val stripeId: String,
    val stripePublicKey: String,
    val currency: String,
    val amount: Long,
    val orderId: Long,
    val card: PaymentMethodCreateParams.Card
)
