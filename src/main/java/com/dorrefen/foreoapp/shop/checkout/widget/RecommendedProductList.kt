/*
 * Immutable holder for recommended products, an optional style resource and applied coupons, all
 * nullable, plus lucky promotions that default to an empty list.
 */
package com.dorrefen.foreoapp.shop.checkout.widget

import androidx.annotation.StyleRes
import com.dorrefen.foreoapp.shop.checkout.model.QuickBuyItem
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct

data class RecommendedProductList(
    val productList: List<RecommendedProduct>? = null,
    @StyleRes val themeResId: Int? = null,
    val appliedCouponList: List<String>? = null,
    val luckyProducts: List<QuickBuyItem.LuckyPromotion> = listOf()
)
