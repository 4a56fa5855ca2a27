/*
 * Holds a snapshot of a shop cart: items, totals, addresses, coupons, shipping and the payment
 * options offered. The derived shopPaymentChannel picks one channel from those options on every
 * read, and small sealed types model shipping, duty notices and terms as absent or present.
 */
package com.dorrefen.foreoapp.shop.cart.models

import com.dorrefen.common.model.IyzipayPaymentGateway
import com.dorrefen.common.model.PaymentGateway
import com.dorrefen.common.model.ShopPaymentChannel
import com.dorrefen.foreoapp.shop.api.model.CrossSellOfferResource
import com.dorrefen.foreoapp.shop.api.model.ShippingMethodsResource
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.checkout.model.Total
import com.dorrefen.foreoapp.shop.product.model.Perk
import com.dorrefen.foreoapp.shop.product.model.Product

data class CartState(
    val id: Long,
    val items: List<CartItem>,
    val summary: CartSummary,
    val coupons: List<Coupon>,
    val perks: List<Perk>,
    val gifts: List<Gifts>,
    val billingAddress: Address,
    val shippingAddress: Address,
    val dutyNotice: Notices,
    val terms: Terms,
    val paymentGateways: List<PaymentGateway>,
    val paymentTotal: Total,
    val paymentFallback: Total?,
    val iyzipayPaymentGateway : IyzipayPaymentGateway?,
    val adyenPaymentGateway: String?,
    val created: String?,
    val alsoLike: List<Product>,
    val shippingMethod: ShippingMethod,
    val currency: String?,
    val crossSellOffer: CrossSellOfferResource? = null
) {
    val shopPaymentChannel: ShopPaymentChannel?
        get() = when {
            // The branch order sets priority: a non-blank Adyen value beats an Iyzipay gateway,
            // which beats the gateway list, so with both set the result is ADYEN.
            !adyenPaymentGateway.isNullOrBlank() -> ShopPaymentChannel.ADYEN
            iyzipayPaymentGateway != null -> ShopPaymentChannel.IYZICO
            else -> {
                // With no gateway of any kind the result is null; otherwise any gateway whose id
                // equals free_payment, ignoring case, gives FREE, and any other list gives Stripe.
                if (paymentGateways.isEmpty())
                    null
                else
                    if (paymentGateways.find { it.id.equals("free_payment", ignoreCase = true) } != null)
                        ShopPaymentChannel.FREE
                    else
                        ShopPaymentChannel.Stripe
            }
        }

    /**
     * complete is mutable, so it can change after the cart is built while the values list stays
     * the same.
     */
    class Address(val values: List<AddressValuePair>, var complete: Boolean, val profileId: Int? = null)

    /**
     * Separates having no shipping method, one method, and a list of methods.
     */
    sealed class ShippingMethod {
        object None : ShippingMethod()
        data class Single(val shipping: ShippingMethodsResource) : ShippingMethod()
        data class Multi(val shippings: List<ShippingMethodsResource>) : ShippingMethod()
    }

    sealed class Notices {
        object None : Notices()
        class Exist(val notices: List<String>) : Notices()
    }

    sealed class Terms {
        object None : Terms()
        class Exist(val title: String, val value: String) : Terms()
    }
}
