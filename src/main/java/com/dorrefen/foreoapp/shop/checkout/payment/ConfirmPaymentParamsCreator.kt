/*
 * Builds Stripe payment-confirmation parameters from a loaded cart and a card, using the cart's
 * first payment gateway and total. For some card brands it switches to the fallback gateway and
 * fallback total, and it returns null when the cart lists no gateway.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.model.MyCard
import com.dorrefen.foreoapp.shop.checkout.model.Total
import com.stripe.android.model.CardBrand
import javax.inject.Inject

class ConfirmPaymentParamsCreator @Inject constructor() {
    operator fun invoke(
        card: MyCard,
        cart: ShoppingCart.State.Loaded
    ): ConfirmPaymentParams? {
        // The loaded cart must carry a numeric order id; a null id throws here.
        val orderId = cart.orderId!!.toLong()
        // Only the first gateway is used, and an empty list means no payment can be confirmed.
        val gateway = cart.cartState.paymentGateways.firstOrNull() ?: return null
        val paymentTotal = cart.cartState.paymentTotal
        val paymentFallback: Total? = cart.cartState.paymentFallback

        // These are vars so the brand check below can override the primary defaults.
        var stripeId = gateway.id
        var stripeKey = gateway.publicKey
        var currency = paymentTotal.currency
        var amount = paymentTotal.amount

        // These card brands are charged through the fallback gateway and amount, when present
        when (card.brand) {
            CardBrand.Unknown,
            CardBrand.DinersClub,
            CardBrand.JCB,
            CardBrand.Discover
            -> {
                // Amount and gateway fall back independently: a Discover card with a fallback
                // total but no fallback gateway keeps the primary Stripe id and key but charges
                // the fallback amount.
                if (paymentFallback != null) {
                    currency = paymentFallback.currency
                    amount = paymentFallback.amount
                }
                gateway.fallback?.let {
                    stripeId = it.id
                    stripeKey = it.publicKey
                }
            }
            else -> {

            }
        }

        return ConfirmPaymentParams(
            stripeId = stripeId,
            stripePublicKey = stripeKey,
            currency = currency,
            amount = amount,
            orderId = orderId,
            card = card.card
        )
    }

    companion object {
        const val STRIPE_PUBLIC_KEY = "YOUR_STRIPE_PUBLIC_KEY"
    }
}
