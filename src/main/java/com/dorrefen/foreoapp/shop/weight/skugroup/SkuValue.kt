/*
 * Groups the variation list with an optional theme and per-style button attributes; themeResId and
 * textButtonAttr match SkuTextButton's constructor arguments.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

import com.dorrefen.foreoapp.shop.product.model.Variation

data class SkuValue(
    val variations: List<Variation>?,
    val themeResId: Int? = null,
    val textButtonAttr: SkuTextButtonAttr? = null,
    val colotButtonAttr: SkuColotButtonAttr? = null,
    val imageButtonAttr: SkuImageButtonAttr? = null,
)
