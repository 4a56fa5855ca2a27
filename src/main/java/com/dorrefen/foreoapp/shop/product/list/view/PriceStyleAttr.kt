/*
 * Bundles a price with optional styling for PriceView: for each price role it can carry a text
 * size, a theme color attribute or a direct color, plus a theme for resolving those attributes.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.dorrefen.foreoapp.shop.product.model.Price

/**
 * Where PriceView reads a role, a non-null direct color beats the attribute, and a null size or
 * color falls back to that view's defaults.
 */
data class PriceStyleAttr(
    val price: Price?,
    @StyleRes
    val themeResId: Int? = null,
    val originPriceTextSize: Float? = null,
    val discountedPriceTextSize: Float? = null,
    val couponPriceTextSize: Float? = null,
    val normalPriceTextSize: Float? = null,
    @AttrRes
    val originPriceColorResId: Int? = null,
    @AttrRes
    val couponPriceColorResId: Int? = null,
    @AttrRes
    val discountedPriceColorResId: Int? = null,
    @AttrRes
    val normalPriceColorResId: Int? = null,
    @ColorInt
    val originPriceColor: Int? = null,
    @ColorInt
    val discountedPriceColor: Int? = null,
    @ColorInt
    val couponPriceColor: Int? = null,
    @ColorInt
    val normalPriceColor: Int? = null,
)
