/*
 * An immutable bundle of settings: the coupon, product and price, the visibility flags, a theme,
 * and optional text colors and resource ids. Every field has a default, so callers pass only the
 * values they need.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product

data class CouponApplyData(
    val source: String? = null,
    val coupon: ProductCouponListData? = null,
    val product: Product? = null,
    val price: Price? = null,
    val canShowWidget: Boolean = false,
    val isVisibleArrowView: Boolean = true,
    val appTheme: ThemeStyle? = null,
    val labelTextColor: Int? = null,
    val applyTextColor: Int? = null,
    val rightBackgroundResid: Int? = null,
    val checkBoxResid: Int? = null
)
