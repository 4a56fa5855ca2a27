/*
 * Holds one immutable snapshot of checkout data: addresses, payment, prices, gifts, duty notices,
 * shipping method, coupons and products.
 */
package com.dorrefen.foreoapp.shop.checkout.viewmodel

import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.cart.models.Gifts

/**
 * Prices come in as ready-made strings, while the discount also carries a nullable Double. The
 * address and coupon lists default to null when they are left out.
 */
data class CheckoutViewModel(
    val checkoutList: List<ShippingAddress>? = null,
    val payment: CheckoutItemViewModel,
    val subtotal: String,
    val total: String,
    val discount: String?,
    val discountNumber: Double?,
    val shippingCost: String,
    val termsOfService: TermsOfServiceViewModel?,
    val dutyNotices:List<String>,
    val gifts: List<Gifts>,
    val shippingMethod:CartState.ShippingMethod,
    val couponList: List<String>? = null,
    val productList: List<CartItem>
)
