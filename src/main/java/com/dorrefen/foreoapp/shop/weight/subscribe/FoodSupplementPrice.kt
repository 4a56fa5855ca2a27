/*
 * Derives the prices shown for a food-supplement variation: a coupon-adjusted Price when a claimed
 * coupon applies, and a per-serving string that splits the shown price over 30 servings.
 */
package com.dorrefen.foreoapp.shop.weight.subscribe

import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getCouponPrice
import com.dorrefen.foreoapp.shop.product.model.sellingPrice
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import java.math.BigDecimal
import java.math.RoundingMode

fun Variation.foodSupplementPrice(productId: Long, coupon: ProductCouponListData?, isClaimed: Boolean): Price {
    return if (isClaimed && canUseCoupon(productId, id, coupon)) {
        val sellingPrice = price.sellingPrice
        val sellingPriceNumeric = sellingPrice?.numeric
        val sellingPriceDisplay = sellingPrice?.display
        // The coupon is applied only over a usable selling price; a null, NaN, infinite or
        // negative amount, or blank display text, keeps the original price.
        if (sellingPriceNumeric == null || !sellingPriceNumeric.isFinite() || sellingPriceNumeric < 0 || sellingPriceDisplay.isNullOrBlank()) {
            price
        } else {
            val couponPriceText = price.getCouponPrice(coupon?.discountRate?.trim())
            // The same coupon value fills both coupon and subscriptionPrice; a null result from
            // getCouponPrice clears both.
            price.copy(coupon = couponPriceText?.coupon, subscriptionPrice = couponPriceText?.coupon)
        }
    } else {
        price
    }
}

fun Price.foodSupplementServingPrice(): String? {
    val displayPrice = coupon ?: sellingPrice ?: return null
    val priceNumeric = displayPrice.numeric ?: return null
    val priceDisplay = displayPrice.display

    if (!priceNumeric.isFinite() || priceNumeric < 0 || priceDisplay.isNullOrBlank()) {
        return null
    }

    // 按 30 份计算每份价格
    val meanPrice = BigDecimal.valueOf(priceNumeric)
        .divide(BigDecimal(30), 2, RoundingMode.DOWN)
    // Coupon price wins over selling price; dividing to two decimals rounding down turns 59.99
    // into 1.99, not 2.00, and currency stands in when no symbol is found.
    return Price.format(meanPrice.toDouble(), priceCurrency, AppResourceCurrencySymbolFactory.getCurrencySymbol(priceCurrency)?.symbol ?: currency, displayPrice.position)
}
