/*
 * Optional overrides for SkuTextButton styling; for each text or background field it reads,
 * SkuTextButton uses its own default when the value is null.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

data class SkuTextButtonAttr(
    val selectedTextColorResId: Int? = null,
    val unselectedTextColorResId: Int? = null,
    val selectedTextSize: Float? = null,
    val unselectedTextSize: Float? = null,
    val selectedBackgroundColorResId: Int? = null,
    val selectedBackgroundCornerRadius: Float? = null,
    val marginHorizontal: Float? = null,
    val marginVertical: Float? = null,
    val paddingVertical: Float? = null,
    val paddingHorizontal: Float? = null,
)
