/*
 * Holds the result of the checkout check. Valid carries the added card with all three flags true.
 * Invalid reports which of card, shipping and billing passed.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.checkout.model.MyCard

sealed class CheckoutValidation(
    open val cardValid: Boolean,
    open val shippingValid: Boolean,
    open val billingValid: Boolean
) {
    data class Valid(
        val card: MyCard
    ) : CheckoutValidation(
        cardValid = true,
        shippingValid = true,
        billingValid = true
    )

    /**
     * This is a plain class, so two Invalid values with equal flags are not equal.
     */
    class Invalid(
        override val cardValid: Boolean,
        override val shippingValid: Boolean,
        override val billingValid: Boolean
    ) : CheckoutValidation(cardValid, shippingValid, billingValid)
}
