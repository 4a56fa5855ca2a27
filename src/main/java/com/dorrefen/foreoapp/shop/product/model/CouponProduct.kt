/*
 * Pairs a product with its mutable price display state and coupon eligibility, plus a fixed
 * coming-soon flag.
 */
package com.dorrefen.foreoapp.shop.product.model

import com.dorrefen.foreoapp.shop.product.list.view.PriceDisplayState

data class CouponProduct(
    val product: Product,
    var priceDisplayState: PriceDisplayState,
    var canUseCoupon: Boolean = false,
    val isComingSoon: Boolean = false,
)
