/*
 * Builds ConfirmPaymentParams from a saved card and an order, using the first payment gateway's id
 * and public key and the order's payment total. Cards whose brand is Discover, JCB, Diners Club or
 * Unknown switch to the order's fallback total and the gateway's fallback credentials, each only
 * when present.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.shop.checkout.model.MyCard
import com.stripe.android.model.CardBrand
import javax.inject.Inject

class ConfirmPaymentOrderParamsCreator @Inject constructor() {
    companion object {
        const val STRIPE_PUBLIC_KEY = "STRIPE_PUBLIC_KEY_PLACEHOLDER"
    }

    operator fun invoke(card: MyCard, cart: Order): ConfirmPaymentParams {
        // Missing values fall back to -1 for numbers and an empty string for text, so the result
        // is never null.
        val orderId: Long = cart.orderId ?: -1

        val gateway = cart.paymentGateway?.firstOrNull()
        val paymentTotal = cart.paymentTotal
        val paymentFallback = cart.paymentFallback

        var currency = paymentTotal?.currency ?: ""
        var amount = paymentTotal?.amount ?: -1
        var key = gateway?.id ?: ""
        var pay = gateway?.publicKey ?: ""

        when (card.brand) {
            CardBrand.Discover,
            CardBrand.JCB,
            CardBrand.DinersClub,
            CardBrand.Unknown -> {
                // For a JCB card with a payment fallback present, currency and amount both come
                // from the fallback, even when the primary total had values; a null fallback field
                // becomes "" or -1.
                paymentFallback?.let { fallback ->
                    currency = fallback.currency ?: ""
                    amount = fallback.amount ?: -1
                }
                gateway?.fallback?.let { fallback ->
                    key = fallback.id
                    pay = fallback.publicKey
                }
            }
            else -> { }
        }

        return ConfirmPaymentParams(
            stripeId = key,
            stripePublicKey = pay,
            currency = currency,
            amount = amount,
            orderId = orderId,
            card = card.card
        )
    }
}
