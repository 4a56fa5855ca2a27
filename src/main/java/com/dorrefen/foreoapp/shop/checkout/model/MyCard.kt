/*
 * Wraps Stripe card creation params with optional, nullable copies of the card details: number,
 * last four, brand, expiry and CVC.
 */
package com.dorrefen.foreoapp.shop.checkout.model

import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethodCreateParams

data class MyCard(
    val card: PaymentMethodCreateParams.Card,
    val number: String? = null,
    val last4: String? = null,
    val brand: CardBrand? = null,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val cvc: String? = null
)
